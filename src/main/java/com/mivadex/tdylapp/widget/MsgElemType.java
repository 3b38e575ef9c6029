package com.mivadex.tdylapp.widget;

/**
 * Append new kinds at the end so existing ordinals stay unchanged.
 */
public enum MsgElemType {
    kInvalid,
    kText,
    kPic,
    kPtt,
    kPicNew,
    kPttNew,
    kFile,
    kSystem,
    kGroupTips,
    kLocation,
    kGroupReport,
    kVideo,
    kUGC,   // 朋友圈消息
    kRedPocket, //红包
    kRedPocketNote,	// 红包提示信息
    kGoods, //商品或店铺
    kNews, //活动咨询
    kCall, //呼叫
    kCard //名片
}
