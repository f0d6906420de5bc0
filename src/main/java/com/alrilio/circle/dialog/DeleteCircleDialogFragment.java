/*
 * Bottom menu with a delete and a cancel button. onCreateView inflates the layout, then reshapes
 * the dialog's window to full width at the bottom with a transparent background. A delete click
 * calls the listener, if one is set, and then dismisses; cancel only dismisses. The listener is
 * whatever was last passed to setOnDialogListener.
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

import com.alrilio.circle.databinding.FragmentDeleteCircleDialogBinding;

/**
 * Bottom menu of one's own post: delete it.
 */
public class DeleteCircleDialogFragment extends DialogFragment {

    /**
     * Takes no parameters; the arguments bundle is empty.
     */
    public static DeleteCircleDialogFragment newInstance() {
        Bundle args = new Bundle();

        DeleteCircleDialogFragment fragment = new DeleteCircleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDeleteCircleDialogBinding binding = FragmentDeleteCircleDialogBinding.inflate(inflater, container, false);
        // The dialog already exists when onCreateView runs, so its window can be changed here.
        Window dialogWindow = getDialog().getWindow();
        // The transparent background removes the default window frame, so only the layout's own
        // background shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // The dialog closes whether or not a listener is set; the listener runs first.
        binding.delete.setOnClickListener(view -> {
            if (onDialogListener != null) {
                onDialogListener.delete();
            }
            dismiss();
        });
        binding.cancel.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    public interface OnDialogListener {
        void delete();
    }

    /**
     * A public field, so setting it directly and calling setOnDialogListener have the same effect.
     */
    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
