/*
 * Inflates its binding and restyles the dialog window into a transparent, full-width box centred
 * on screen. OK passes the trimmed note to the listener and then closes the dialog; Cancel closes
 * it without calling the listener.
 */
package com.alrilio.kchat.app.dialogFragment;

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

import com.alrilio.kchat.R;
import com.alrilio.kchat.databinding.AddNotesDialogBinding;

/**
 * Asks for a note (alias) for the viewed user and hands the text to the listener.
 */
public class AddNotesDialogFragment extends DialogFragment {
    private AddNotesDialogBinding binding;

    /**
     * The arguments bundle is empty, and nothing in this fragment reads it.
     */
    public static AddNotesDialogFragment newInstance() {
        Bundle args = new Bundle();

        AddNotesDialogFragment fragment = new AddNotesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddNotesDialogBinding.inflate(inflater, container, false);
        // When the fragment is shown as a dialog, the dialog exists before onCreateView, so its
        // window can be restyled here.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // 40 raw pixels of side padding, not dp, keep the full-width window off the screen edges.
        dialogWindow.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.linCancelNotes.setOnClickListener(v -> dismiss());
        binding.linOkNotes.setOnClickListener(v -> {
            // A null Editable counts as an empty note. Whitespace is trimmed, so an entry of only
            // spaces arrives as an empty string.
            String content = binding.editContentNotes.getText() == null ? "" : binding.editContentNotes.getText().toString().trim();
            // With no listener set the text is dropped, but the dialog still closes.
            if (onDialogListener != null) {
                onDialogListener.addNotes(content);
            }
            dismiss();
        });
    }

    public interface OnDialogListener {
        void addNotes(String content);
    }

    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
