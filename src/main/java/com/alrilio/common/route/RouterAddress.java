/*
 * Route path constants shared across modules for ARouter navigation and provider lookup. Each
 * value begins with a slash and has at least two segments, and the first segment is the ARouter
 * group: login, rongIM, main, circle, mine, web, video, app or kit. ARouter loads all routes in a
 * group together the first time any route in that group is used. A path has to match the target's
 * registered route exactly, including letter case, so values such as
 * "/rongIM/RecentVisitorsActivity" cannot be normalised.
 */
package com.alrilio.common.route;

/**
 * Interface fields are implicitly public static final, so each use site inlines these compile-time
 * constants. After changing a value, rebuild every module that reads it.
 */
public interface RouterAddress {
    String SERVICE_LOGIN="/login/service";
    String PHONE_LOGIN_ACTIVITY = "/login/phoneLogin_activity";
    String USER_PERFECT_ACTIVITY = "/login/userPerfect_activity";
    String REAL_NAME_ACTIVITY = "/login/realName_activity";
    String REAL_ID_ACTIVITY = "/login/realId_activity";
    String REAL_PHONE_ACTIVITY = "/login/realPhone_activity";
    String LOGIN_ACTIVITY = "/login/activity";




    String RONG_MAIN_FRAGMENT="/rongIM/rong_main_fragment";


    String CHAT_FRAGMENT="/rongIM/chat_fragment";
    String RECENT_VISITORS_ACTIVITY = "/rongIM/RecentVisitorsActivity";
    String LOVE_ME_ACTIVITY = "/rongIM/LoveMeActivity";
    String ONLINE_NOTIFICATION_ACT = "/rongIM/online_notification_act";
    String RECHARGE_REMINDER_ACT ="/rongIM/recharge_reminder_act";
    String SYSTEM_NOTIFICATION_LIST_ACT="/rongIM/system_notification_list_act";




    String MAIN_ACTIVITY = "/main/main_activity";
    String FEMALE_PRICE = "/main/Female_price";
    String DETAILS_ACT = "/main/Details_Act";
    String RECHARGE_DIALOG_FRAGMENT = "/main/recharge_dialog_fragment";
    String PERSONAL_DYNAMICS_ACT = "/main/personal_dynamics_act";
    /**
     * The constant name and its path differ: Y_FRAGMENT points at "fate_fragment", so search by
     * the string value when tracing where it leads.
     */
    String Y_FRAGMENT = "/main/fate_fragment";
    String EMPTY_FRAGMENT = "/main/empty_fragment";


    String CIRCLE_FRAGMENT = "/circle/circle_fragment";
    String PICTURE_PREVIEW = "/circle/picture_preview";
    String DYNAMIC_ATTENTION = "/circle/dynamic_attention";
    String REPORT = "/circle/report_act";
    String SAME_CITY_FOLLOW_FRAGMENT = "/circle/same_city_follow_fragment";
    String SAME_RELEASE_ACT = "/circle/same_release_Act";
    String ADD_PHONE_ACT = "/circle/add_phone_act";

    String MINE_FRAGMENT="/mine/mine_fragment";
    String CHARGE_SETTING_ACTIVITY = "/mine/charge_setting_activity";
    String SETTING_ACTIVITY = "/mine/setting_activity";
    String EDIT_DETAILS_ACTIVITY = "/mine/edit_details_activity";
    String ABOUT_US_ACTIVITY = "/mine/about_us_activity";
    String FOLLOW_AND_FANS_LIST_ACTIVITY = "/mine/FollowAndFansListActivity";

    String MY_WALLET_ACT = "/mine/my_wallet_Act";
    String POINTS_MALL_ACT = "/mine/points_mall_Act";
    String POINTS_LIST_ACT = "/mine/points_list_Act";
    String WITHDRAWAL_RECORD_ACT = "/mine/withdrawal_record_act";
    String FOLLOW_LIST_FRAGMENT = "/mine/FollowListFragment";
    String BLACK_LIST_ACTIVITY = "/mine/me_black_list_activity";
    String DIAMOND_DETAILS_ACT = "/mine/diamond_details_act";
    String DIAMOND_EXCHANGE_ACT = "/mine/diamond_exchange_act";
    String EXCHANGE_RECORD_ACT = "/mine/exchange_record_act";
    String WITHDRAWAL_ACT = "/mine/withdrawal_act";
    String ALIPAY_BINDING_ACT = "/mine/alipay_binding_act";
    String BANK_CARD_BINDING_ACT = "/mine/bank_card_binding_act";
    String RECEIVE_GIFT_ACTIVITY = "/mine/ReceiveGiftActivity";
    String FANS_LIST_FRAGMENT = "/mine/FansListFragment";
    String PERSONAL_HOMEACT = "/mine/personal_homeAct";
    String ACTIVITY_RECHARGE = "/mine/activity_recharge";
    String FEED_BACK_ACTIVITY="/mine/feed_back_activity";
    String EDIT_DATA_ACTIVITY="/mine/edit_data_activity";
    String ACCOUNT_CANCELLATION_ACTIVITY = "/mine/account_cancellation_activity";

    String WEB_ACTIVITY="/web/webActivity";
    String VIDEO_ACTIVITY = "/video/VideoActivity";
    String VOICE_ACTIVITY = "/video/VoiceActivity";

    String VIDEO_AND_VOICE_DIALOG="/video/VideoAndVoiceDialog";    //视频交友对话框

    /**
     * This entry is in the app group, while its dialog neighbours use the video group. Moving it
     * to another group means its route has to be registered under that group.
     */
    String SPEED_DIALOG_PROVIDER="/app/SpeedDialogProvider";    //急速对话框
    String GIFT_DIALOG="/video/GiftDialog";    //礼物对话框
    String VIDEO_AND_VOICE_MESSAGE_PROVIDER="/app/VideoAndVoiceMessageProvider";    //视频/语音交友消息发送

    String BEAUTY_SETTING_ACTIVITY = "/video/BeautySettingActivity";

    /**
     * This is the only path in the kit group, so it is the first lookup in that group that loads
     * it.
     */
    String POST_GIFT_PROVIDER="/kit/post_gift_provider";
}
