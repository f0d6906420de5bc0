/*
 * Gathers relative request paths as public String constants grouped by backend prefix
 * (USER-SERVER, ORDER-SERVER, SYSTEM-SERVER), with no logic of its own.
 */
package com.alrilio.library;

public class HttpMethodConstant {

    /**
     * 公共部分
     */

    //获取我的信息.
    public static final String GET_MAIN_INFO = "USER-SERVER/basic/my";

    //获取用户的信息.
    public static final String QUERY_USER_INFO = "USER-SERVER/basic/profile";

    //修改用户的信息.
    public static final String UPDATE_USER_INFO = "USER-SERVER/basic/profile/edit";

    //收礼列表
    public static final String QUERY_RECEIVE_GIFT_LIST = "/USER-SERVER/giftGive/search";

    //微信提现绑定
    public static final String save = "/USER-SERVER/withdrawBind/save";
    /**
     * Path for getById on the same withdrawBind resource as save above, so both sit under the
     * WeChat withdrawal binding comment.
     */
    public static final String GET_BY_ID = "/USER-SERVER/withdrawBind/getById";

    //我的余额
    public static final String MY_WALLET = "/USER-SERVER/userWallet/myWallet";

    //余额明细
    public static final String search = "/ORDER-SERVER/order/search";

    //创建订单
    public static final String CREATE_ORDER_RECHARGE = "/ORDER-SERVER/orderRecharge/creatOrderRecharge";

    //积分余额
    public static final String INTEGRAL_ALL = "/ORDER-SERVER/order/integralAll";

    //兑换记录
    public static final String INTEGRAL_EXCHANGE = "/ORDER-SERVER/order/integralExchange";
    //提现
    public static final String WITHDRAW = "/ORDER-SERVER/orderWithdraw/withdraw";
    //提现记录
    public static final String WITHDRAW_LIST = "/ORDER-SERVER/orderWithdraw/withdrawList";

    //通用接口
    //提交反馈
    public static final String ADVICE_SAVE = "USER-SERVER/advice/save";
    //上传单个文件
    public static final String FILE_SAVE = "USER-SERVER/file/save";
    //获取验证码
    public static final String QUERY_CODE = "SYSTEM-SERVER/sms/send/code";
    //查询黑名单
    public static final String QUERY_BLACK_LIST = "USER-SERVER/userShield/search";
    //拉黑或移除黑名单
    public static final String BLACK_LIST_ADD_DELETE = "USER-SERVER/userShield/defriendOrRemove";

    /**
     * Read path for the chargingSetting resource; UPDATE_CHARGING_SETTING below is the write path
     * on the same resource.
     */
    public static final String GET_CHARGING_SETTING_INFO = "USER-SERVER/chargingSetting/getById";

    public static final String UPDATE_CHARGING_SETTING = "USER-SERVER/chargingSetting/update";

    /**
     * Account unsubscribe path; like the public-section paths it has no leading slash, while every
     * ORDER-SERVER path here starts with one.
     */
    public static final String UNSUBSCRIBE_USER = "USER-SERVER/account/unsubscribe";

}
