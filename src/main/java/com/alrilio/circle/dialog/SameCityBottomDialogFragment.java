/*
 * Bottom menu of a post with block, report and cancel. onCreateView inflates the layout, then
 * gives the dialog window a transparent background and places it at the bottom, full width and
 * wrap-content tall. Block and report each call the matching listener method if a listener is set,
 * then dismiss; cancel only dismisses. The screen that shows the menu supplies the listener
 * through setOnDialogListener or the public field.
 */
package com.alrilio.circle.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrilio.circle.databinding.FragmentSameCityDialogBinding;

/**
 * Bottom menu of a post: block its author or report it.
 */
public class SameCityBottomDialogFragment extends DialogFragment {

    /**
     * The bundle is empty; the fragment needs no arguments.
     */
    public static SameCityBottomDialogFragment newInstance() {
        Bundle args = new Bundle();

        SameCityBottomDialogFragment fragment = new SameCityBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSameCityDialogBinding binding = FragmentSameCityDialogBinding.inflate(inflater, container, false);
        Window dialogWindow = getDialog().getWindow();
        // Without a transparent background the default dialog frame would show around the layout.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // A null listener only means nothing happens besides closing the dialog.
        binding.block.setOnClickListener(view -> {
            if (onDialogListener != null) {
                onDialogListener.block();
            }
            dismiss();
        });
        // Same pattern as block: listener first, then dismiss.
        binding.report.setOnClickListener(view -> {
            if (onDialogListener != null) {
                onDialogListener.report();
            }
            dismiss();
        });
        binding.cancel.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    public interface OnDialogListener {
        void block();

        void report();
    }

    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
