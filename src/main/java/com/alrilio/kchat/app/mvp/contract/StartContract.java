/*
 * Declares the start screen's contract: the presenter fetches the system configuration, and the
 * view gets either the model or a failure string.
 */
package com.alrilio.kchat.app.mvp.contract;

import com.alrilio.common.base.BaseView;
import com.alrilio.kchat.app.bean.SystemConfigModel;

public interface StartContract {

    interface StartView extends BaseView {
        void getConfigSuc(SystemConfigModel model);

        void getConfigFail(String error);
    }

    interface StartPresenter {
        void getConfig();
    }
}
