package com.alrilio.common.provider;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 急速对话框事件处理
 */
public interface SpeedDialogProvider extends IProvider {
    /**
     * Returns the speed dialog as a DialogFragment for the given targetId.
     */
    DialogFragment getDialogProvider(String targetId);
}
