/*
 * Shows a bottom-anchored action sheet for a profile, reading the activity-scoped
 * DetailsActViewModel's DetailsBeanLiveData once to label the follow button. Each action button
 * forwards to the matching OnDialogListener method and then dismisses, while the plain cancel
 * button only dismisses. The listener must be set through setOnDialogListener before the user
 * taps, since the action buttons do nothing without one.
 */
package com.alrilio.kchat.app.dialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alrilio.kchat.R;
import com.alrilio.kchat.app.bean.DetailsBean;
import com.alrilio.kchat.app.viewmodel.DetailsActViewModel;

public class PersonalDetailsDialogFragment extends DialogFragment {

    public static PersonalDetailsDialogFragment newInstance() {
        Bundle args = new Bundle();

        PersonalDetailsDialogFragment fragment = new PersonalDetailsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_detail_dialog, container, false);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // Padding is in pixels: 20 at each side and 40 at the bottom, which, with BOTTOM gravity
        // and MATCH_PARENT width, lifts the sheet off the screen edge.
        dialogWindow.getDecorView().setPadding(20, 0, 20, 40);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DetailsActViewModel mViewModel = new ViewModelProvider(getActivity()).get(DetailsActViewModel.class);

        // If no details have been loaded yet, the follow button keeps the text from its layout.
        DetailsBean detailsBean = mViewModel.DetailsBeanLiveData.getValue();
        if (detailsBean != null) {
            boolean isFollow = detailsBean.isFollow;
            TextView cancel = view.findViewById(R.id.cancel_attention);
            // The label reads 取消关注 (unfollow) when already following and 添加关注 (follow) otherwise.
            // The click handler below calls cancelAttention in both cases, so the listener has to
            // check the follow state itself.
            if (isFollow) {
                cancel.setText("取消关注");
            } else {
                cancel.setText("添加关注");
            }
        }

        view.findViewById(R.id.add_notes).setOnClickListener(view1 -> {
            // With no listener this tap does nothing and the sheet stays open.
            if (onDialogListener != null) {
                onDialogListener.addNotes();
                dismiss();
            }
        });
        view.findViewById(R.id.cancel_attention).setOnClickListener(view1 -> {
            if (onDialogListener != null) {
                onDialogListener.cancelAttention();
                dismiss();
            }
        });
        view.findViewById(R.id.block).setOnClickListener(view1 -> {
            if (onDialogListener != null) {
                onDialogListener.block();
                dismiss();
            }
        });
        view.findViewById(R.id.report).setOnClickListener(view1 -> {
            if (onDialogListener != null) {
                onDialogListener.report();
                dismiss();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            dismiss();
        });
    }

    public interface OnDialogListener {
        void addNotes();

        void cancelAttention();

        void block();

        void report();
    }

    /**
     * The listener is not saved in the instance state, so a dialog restored after recreation has
     * none until it is set again.
     */
    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
