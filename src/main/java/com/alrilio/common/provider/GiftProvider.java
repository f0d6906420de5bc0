package com.alrilio.common.provider;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 礼物对话框事件处理
 */
public interface GiftProvider extends IProvider {
    /**
     * Returns the gift dialog as a DialogFragment for the given targetId.
     */
    DialogFragment getGiftProvider(String targetId);
}
