package com.alrilio.kchat.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 
 * @描述: 微信分享回调的activity
 */

public class WXEntryActivity extends WXCallbackActivity {
}
