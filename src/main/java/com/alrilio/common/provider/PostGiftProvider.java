package com.alrilio.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PostGiftProvider extends IProvider {
    /**
     * price is an int while giftNum is a String, so callers convert.
     */
    void postGiftProvider(String targetId,String giftNum,int price,String giftName,String giftIcon,int giftType);
    void postHangUpProvider(String text,String inviteUserId,String channelName,String ysUrl);
}
