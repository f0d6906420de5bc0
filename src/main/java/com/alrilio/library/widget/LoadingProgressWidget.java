/*
 * Shows a LoadingDialog only after a 500 ms delay, and once it is on screen keeps it there for at
 * least 500 ms. All showing and dismissing goes through one Handler, so a quick later call can
 * cancel a queued message. show() drops any old dialog, cancels queued messages, builds a new
 * dialog and queues SHOW_DIALOG with the FragmentManager. dismiss() either drops a dialog that
 * never appeared or queues DISMISS_DIALOG for the time still owed. The handler writes
 * loadingDialogShow and dialogShowTime, and dismiss() reads them; onDestroy() cancels queued
 * messages and closes the dialog.
 */
package com.alrilio.library.widget;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadingProgressWidget {
    private LoadingDialog loadingDialog;
    private List<String> httpTag = new ArrayList<>();
    /**
     * Becomes true only once SHOW_DIALOG has actually run, which is how dismiss() tells whether
     * the dialog ever reached the screen.
     */
    private boolean loadingDialogShow = false;
    /**
     * Wall-clock time at which SHOW_DIALOG ran; dismiss() measures the time already shown from
     * this.
     */
    private long dialogShowTime = 0;

    private static final int SHOW_DIALOG = 1;
    private static final int DISMISS_DIALOG = 2;
    /**
     * Used twice: as the delay before the dialog appears and as the shortest time it stays
     * visible.
     */
    public static final int MIN_SHOW_TIME = 500; //最小显示时长
    public static final int DISMISS_DIF_TIME = 500;

    /**
     * Exceptions thrown while showing or dismissing are swallowed here, and returning true marks
     * every message as handled.
     */
    private Handler mHandler = new Handler(msg -> {
        try {
            switch (msg.what) {
                case SHOW_DIALOG:
                    if (loadingDialog != null) {
                        loadingDialogShow = true;
                        dialogShowTime = System.currentTimeMillis();
                        loadingDialog.show(((FragmentManager) msg.obj), "loadingDialog");
                    }
                    break;
                case DISMISS_DIALOG:
                    if (loadingDialog != null) {
                        // Only a dialog still attached to a FragmentManager is dismissed, but the
                        // reference is dropped either way.
                        if (loadingDialog.getFragmentManager() != null) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = null;
                    }
                    loadingDialogShow = false;
                    break;
            }
        } catch (Exception ignored) {

        }
        return true;
    });

    public void show(FragmentManager fragmentManager, String desc, String... tags) {
        try {
            // An earlier dialog is torn down first so two loading dialogs never stack.
            if (loadingDialog != null) {
                if (loadingDialog.getFragmentManager() != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
            // Cancelling queued messages here stops a DISMISS_DIALOG left from an earlier call
            // from closing the dialog made below.
            clearAllHandler();
            if (tags != null && tags.length > 0) {
                httpTag.addAll(Arrays.asList(tags));
            }
            loadingDialog = new LoadingDialog();
            if (!TextUtils.isEmpty(desc)) {
                Bundle bundle = new Bundle();
                bundle.putString("descMsg", desc);
                loadingDialog.setArguments(bundle);
            }
            // Example: show() at t=0 puts the dialog on screen at t=500, unless dismiss() runs
            // first and removes this message.
            Message message = mHandler.obtainMessage(SHOW_DIALOG, fragmentManager);
            mHandler.sendMessageDelayed(message, MIN_SHOW_TIME);
        } catch (Exception ignored) {

        }
    }


    public void dismiss() {
        clearAllHandler();
        // If SHOW_DIALOG has not run yet, clearAllHandler() above has already cancelled it, so
        // work that finishes in under 500 ms never flashes a dialog.
        if (!loadingDialogShow) {
            loadingDialog = null;
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: shown at 1000 and dismissed at 1200, so 200 ms have passed and the dialog
        // closes after a further 500 - 200 = 300 ms, at 1500.
        if (currentTimeMillis - dialogShowTime > MIN_SHOW_TIME) {
            mHandler.sendEmptyMessage(DISMISS_DIALOG);
        } else {
            mHandler.sendEmptyMessageDelayed(DISMISS_DIALOG, MIN_SHOW_TIME - (currentTimeMillis - dialogShowTime));
        }
    }

    private void clearAllHandler() {
        if (mHandler != null) {
            mHandler.removeMessages(SHOW_DIALOG);
            mHandler.removeMessages(DISMISS_DIALOG);
        }
    }

    public boolean isShow() {
        return loadingDialogShow;
    }

    /**
     * Closes the dialog straight away with no minimum display time and no FragmentManager check;
     * any exception is ignored.
     */
    public void onDestroy() {
        try {
            clearAllHandler();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignored) {

        }
    }
}
