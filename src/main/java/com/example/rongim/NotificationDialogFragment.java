/*
 * Shows a dialog with two actions. Close just dismisses it. The other action opens the system
 * notification-settings screen for this package, then dismisses the dialog.
 */
package com.example.rongim;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.example.rongim.databinding.NotificationDialogBinding;
import com.alrilio.common.view.widget.dialog.TXNoViewModelBaseDialogFragment;

/**
 * Asks the user to turn notifications on; the button opens this app's notification settings.
 */
public class NotificationDialogFragment extends TXNoViewModelBaseDialogFragment<NotificationDialogBinding> {

    public static NotificationDialogFragment newInstance() {
        // The bundle stays empty because the dialog reads no arguments.
        Bundle args = new Bundle();
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        super.initListener();
        mViewBinding.close.setOnClickListener(v -> dismiss());
        mViewBinding.openNotificationTv.setOnClickListener(v -> {
            // ACTION_APP_NOTIFICATION_SETTINGS exists from Android 8.0 (API 26). The package name
            // extra chooses which app's settings page opens.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
            // The dialog is dismissed right after settings launch, so it is gone when the user
            // returns.
            dismiss();
        });
    }
}
