/*
 * Bottom menu of two actions plus cancel. It anchors its window at the bottom, full width and
 * wrap-content height, with a transparent background. The block view calls the listener's block()
 * and the report view calls report(), each guarded by a null check and followed by dismiss().
 * Cancel only dismisses. The caller reads each choice through these two callbacks, whose names
 * stand as they are.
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

import com.alrilio.circle.databinding.PictureSelectDialogItemBinding;

/**
 * Bottom menu of the post editor: pick pictures (block) or a video (report).
 */
public class PictureSelectionDialogFragment extends DialogFragment {

    /**
     * The bundle carries nothing; a plain factory that only creates the fragment.
     */
    public static PictureSelectionDialogFragment newInstance() {
        Bundle args = new Bundle();

        PictureSelectionDialogFragment fragment = new PictureSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PictureSelectDialogItemBinding binding = PictureSelectDialogItemBinding.inflate(inflater, container, false);
        // The window settings must run after the dialog exists; here getDialog() already returns
        // it.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // The block view triggers block(). The dialog closes afterwards even with no listener set.
        binding.block.setOnClickListener(view -> {
            if (onDialogListener != null) {
                onDialogListener.block();
            }
            dismiss();
        });
        // The report view triggers report(), with the same null check and dismiss.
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

    /**
     * Public, so it can be assigned without the setter.
     */
    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
