/*
 * Builds the speed-match dialog for callers that reach it through the "/app/SpeedDialogProvider"
 * route: getDialogProvider wraps only the given avatar URL in a new list entry for
 * SpeedDialogFragment, and init does nothing.
 */
package com.alrilio.kchat.app.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.alrilio.common.bean.LikeListBean;
import com.alrilio.common.provider.SpeedDialogProvider;
import com.alrilio.kchat.app.dialogFragment.SpeedDialogFragment;

@Route(path = "/app/SpeedDialogProvider")
public class SpeedDialogProviderImpl implements SpeedDialogProvider {


    @Override
    public DialogFragment getDialogProvider(String userHeadUrl) {
        LikeListBean.ListBean s = new LikeListBean.ListBean();
        s.avatar = userHeadUrl;
        return  SpeedDialogFragment.newInstance(s);
    }

    @Override
    public void init(Context context) {

    }
}
