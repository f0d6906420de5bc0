/*
 * Inflates the privacy layout and turns off the title, back-press cancellation and outside-tap
 * cancellation on the dialog. The listener is stored in a field and read at click time, so it can
 * be set before or after showing. When it is null, a button only dismisses.
 */
package com.alrilio.login.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.alrilio.login.R;

/**
 * Asks for the user agreement and privacy policy before logging in. Only its two buttons close
 * it; each tells the listener which one was pressed.
 */
public class PrivacyPolicyDialog extends DialogFragment {

    private OnClickButtonListener onClickButtonListener;

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal has to be requested before the dialog receives its content, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_privacy_policy, container, false);
        view.findViewById(R.id.privacy_sure_tv).setOnClickListener(v -> {
            // dismiss runs before the callback, so the listener acts while the dialog is already
            // closing.
            dismiss();
            if (onClickButtonListener != null) {
                onClickButtonListener.clickSureButton();
            }
        });
        view.findViewById(R.id.privacy_no_sure_tv).setOnClickListener(v -> {
            dismiss();
            if (onClickButtonListener != null) {
                onClickButtonListener.clickNoSureButton();
            }
        });
        return view;
    }

    /**
     * The caller implements this; each button calls its own method.
     */
    public interface OnClickButtonListener {
        void clickSureButton();

        void clickNoSureButton();
    }
}
