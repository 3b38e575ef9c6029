package com.mivadex.tdylapp.widget;

/**
 * 描述： IM回调规范
 */
public interface IMBaseListener {
}
