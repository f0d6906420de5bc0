/*
 * Shows a location-permission prompt whose confirm button calls the registered clickSure callback,
 * if one is set, and then dismisses, while the other button only dismisses.
 */
package com.alrilio.kchat.app.dialogFragment;

import android.os.Bundle;

import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.view.widget.dialog.TXNoViewModelBaseDialogFragment;
import com.alrilio.kchat.databinding.DialogLocationPermissionsBinding;
import com.alrilio.library.utils.DisplayUtil;

public class LocationPermissionsDialog extends TXNoViewModelBaseDialogFragment<DialogLocationPermissionsBinding> {

    private OnClickButtonListener onClickButtonListener;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewBinding.mSureButton.setOnClickListener(v -> {
            if (null != onClickButtonListener) {
                onClickButtonListener.clickSure();
            }
            dismiss();
        });

        mViewBinding.mNoSureButton.setOnClickListener(v -> dismiss());
    }


    @Override
    protected int getWindowWidth() {
        // The width is the screen width less 84 dp. For example, if dip2px gives 252 px on a 1080
        // px screen, the dialog is 828 px wide.
        return DisplayUtil.getScreenWidth(requireContext()) - TXDensityUtils.dip2px(requireContext(), 84);
    }

    public interface OnClickButtonListener {
        void clickSure();
    }

    /**
     * Set the listener before the user taps confirm, because with none set, confirm just closes
     * the dialog.
     */
    public void setOnClickButtonListener(OnClickButtonListener listener) {
        this.onClickButtonListener = listener;
    }
}
