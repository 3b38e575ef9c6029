/*
 * Holds shared constants: integer type, request, result and click codes, plus string keys, status
 * codes and Chinese user-facing messages. Nothing here has behavior. Most fields are final
 * compile-time constants, but several are plain static fields that any code can reassign at run
 * time, which makes them process-wide shared state read by whoever uses them next.
 */
package com.mivadex.common.common;

public class ConstantOnly {
    /**
     * The pay, cash and code types form one set of values 1 to 5; TYPE_CASH_SELLER (5) is declared
     * out of numeric order, so a new type has to avoid all five.
     */
    public final static int TYPE_PAY = 1;
    public final static int TYPE_CASH = 2;
    public final static int TYPE_CASH_SELLER = 5;
    public final static int TYPE_DIMENCODE = 3;
    public final static int TYPE_ACTIVE_DIMENCODE = 4;
    /**
     * These key strings are not final, so any code can change them at run time and every later
     * reader sees the new value.
     */
    public static String KEY_SHOPERID = "shoper_id";
    public static String KEY_SHOPNAME = "shopname";
    public static String KEY_MONEY = "orderMoney";
    public static String KEY_CASHMONEY = "cash_money";
    /**
     * Hex literals: 0X06 is 6 and 0X07 is 7.
     */
    public static final int TYPE_ORDER_SUBMIT = 0X06;
    public static final int TYPE_ORDER_CONFIRM = 0X07;
    public static final String KEY_FORM_LIST_VALUE = "0";
    public static final String KEY_FORM_POST_VALUE = "1";
    public static int APPRAISE_CATCH = 0x1;
    public static int APPRAISE_ADD = 0x2;
    public static int SEARCH_TYPE_MALL = 1;
    /**
     * Has no initializer, so it holds the int default 0 until assigned, unlike SEARCH_TYPE_MALL,
     * which starts at 1.
     */
    public static int SEARCH_TYPE_INDEX;
    /**
     * Mutable static that starts at 1 and can be reassigned by any caller.
     */
    public static int aliasvalue = 1;
    /**
     * Collect flags are strings, "1" to add and "0" to cancel, so they must be compared with
     * equals.
     */
    public static final String Add_to_Collect = "1";
    public static final String Cancel_to_Collect = "0";
    public static final String BUY_GOODS_CONFIRM = "是否购买此商品？";
    public static final String GOODS_ID = "goods_id";
    public static final String GOODS_RETURN_VALUE = "1";
    public static final String GOODS_RETURN_NO_VALUE = "0";
    //默认的收货地址
    public static final String Key_Goods_Address_Item = "goods-address-item";
    //从商品购买页面进入收货地址
    public static final String Key_MyGoodsAddress_From = "my-goods-address-from";
    //待购买商品
    public static final String Key_Goods_To_Buy = "buy_goods_now";
    //购物车待购买商品
    public static final String Key_Cart_List_Buy = "buy_goods_list_now";
    //首页搜索关键字
    public static final String Key_SearchStores_Words = "search-stores-word";
    //详细日期选择
    public static final String Key_Statistic_DateType = "statistic-date-type";
    public static final String Key_Statistic_DateSelect = "statistic-date-select";
    //购物车全选按钮
    public static final int CHECK_ALL_CART = 0X01;
    public static final int CANCEL_CHECK_ALL_CART = 0X02;
    public static final int MANAGE_ALL_CART = 0X03;

    /**
     * The request and result codes below are hex, for example 0X56 is 86, 0X57 is 87, 0X23 is 35
     * and 0X24 is 36.
     */
    public static final int RESULT_BANK_CODE = 0X56;
    public static final int REQUEST_BANK_CODE = 0X57;
    public static final int REQUEST_ACCOUNT_CODE = 0X23;
    public static final int RESULT_ACCOUNT_CODE = 0X24;
    public static final int RESULT_PASSWORD_SET = 0X30;
    public static final int REQUEST_PASSWORD_SET = 0X31;
    /**
     * REQUEST_CODE_CART and RESULT_CODE_CART are both 0X89 (137), so a comparison against either
     * one matches the same value.
     */
    public static final int REQUEST_CODE_CART = 0X89;
    public static final int RESULT_CODE_CART = 0X89;
    public static final int REQUEST_REFRESH_CODE = 0X59;
    /**
     * Equal to REQUEST_BANK_CODE (both 87), so a switch statement cannot list the two as separate
     * cases.
     */
    public final static int RESULT_EDIT_BANK = 0X57;
    public final static int REQUEST_CONFIRM_RECEIVE_CODE = 0X58;
    /**
     * Click codes run from 200 to 206 in steps of one, one code per order-list action.
     */
    public static final int CLICK_CHECK_LOGISTICS = 200;
    public static final int CLICK_CONFIRM_RECEIVE = 201;
    public static final int CLICK_DELETE_ORDER = 202;
    public static final int CLICK_ITEM = 203;
    public static final int CLICK_RETURN = 204;
    public static final int CLICK_APPLY_RETURN = 205;
    public static final int CLICK_APPLY_CHANGE = 206;
    /**
     * 0X17 is 23.
     */
    public static final int UPDATE_SELLER_VALUE = 0X17;
    public static final String UPDATE_SELLER_KEY = "updatekey";
    public static final String CHANGE_ORDER_KEY = "change_order_key";
    public static final String STATUS_ALL_ORDERS = "";
    /**
     * Order state codes are the strings "1" to "5", in the order wait pay, wait send, wait
     * receive, finished and closed; the STATUS_BACK_ codes are "0" and "1".
     */
    public static final String STATUS_WAIT_PAY = "1";
    public static final String STATUS_WAIT_SEND = "2";
    public static final String STATUS_WAIT_RECEIVE = "3";
    public static final String STATUS_DEAL_FINISH = "4";
    public static final String STATUS_DEAL_CLOSE = "5";
    public static final String STATUS_BACK_NO = "0";
    public static final String STATUS_BACK_YES = "1";
    public static final String KEY_ORDER_STATUS = "key_order_status";
    public static final String KEY_BACK_STATUE = "key_back_type";
    public static final String KEY_ORDER_RETURN = "key_order_return";
    public static final String CHANGE_MALLSHOP_KEY = "change_goods_key";
    public static final String DELETE_ORDER_CONFIRM = "确定要删除该订单吗？";
    public static final int ADDRESS_VALUE = 1;
    /**
     * Mutable, starting as "110".
     */
    public static String PUSH_NUMBER = "110";
    public static final String NOT_ENOUGH_BUDOU = "当前布兜币不足,无法下单";
    public static final String Md5Key = "YOUR_MD5_KEY";
    public static final String Md5Str = "0C80E367FD2B390EEF97FD211FC88B92";
    /**
     * The alert texts for the maximum and minimum item count are not final, so they can be
     * replaced at run time.
     */
    public static String maxValueAlert = "商品数量已达最大值";
    public static String minValueAlert = "商品数量已达最小值";
    public static final String KEY_IF_GOODS_RETURN = "key_if_goods_return"; //是否支持退货
    /**
     * A mutable shared field; any class can overwrite it, and every reader sees the latest
     * assignment.
     */
    public static String token = "";
    public static final String PHONE_HINT_KEY = "phonehint";
    public static final String GRADEA_KEY = "grade_list";
    public static final String GRADEA_POS_LIST = "grade_pos";
    public static final String GRADEA_ID = "grade_id";
    public static final String GRADEA_B_ID = "grade_B_id";
    public static final String GRADEA_B_NAME = "grade_B_name";
    public static final String KEY_ORDER_ID = "key_order_id";
    public static final String RADIO_CHECK_POS = "radio_check_pos";
    public static final String KEY_ORDER_STATE = "key_order_state";
    /**
     * Area selection flags: 1 means selected and 0 means not selected.
     */
    public static final int AREA_YES_SELECT = 1;
    public static final int AREA_NO_SELECT = 0;
    public static final String KEY_FORM_POST = "key_post_from";
    public static final String TYPE_NAME = "type_name";
    /**
     * 0X12 is 18 and 0X16 is 22.
     */
    public static final int RESQUEST_CODE_MESSAGE = 0X12;
    public static final int RESULT_CODE_MESSAGE = 0X16;
    /**
     * The address codes use three hex digits: 0X203 is 515 and 0X202 is 514.
     */
    public static final int RESULT_ADDRESS_CODE = 0X203;
    public static final int REQUEST_ADDRESS_CODE = 0X202;
    /**
     * 0X29 is 41 and 0X26 is 38.
     */
    public static final int RESULT_CITY_UPDATE = 0X29;
    public static final int HOME_REQUEST_CITY_CODE = 0X26;
    /**
     * Non-final key names used for bank, discount, coupon and order ids.
     */
    public static String KEY_BANKID = "bankID";
    public static String KEY_CHEAPMONEY = "cheapMoney";
    public static String KEY_COUPONID = "couponId";
    public static String KEY_ORDERID = "order_id";
}
