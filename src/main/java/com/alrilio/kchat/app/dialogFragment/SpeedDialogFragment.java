/*
 * Shows a centered, full-width dialog with the current user's avatar and the other user's avatar
 * from a LikeListBean.ListBean, both drawn as circles. The bean arrives through the arguments
 * under the key "data", which newInstance writes and onViewCreated reads. Two tappable views
 * forward to the listener's speed and disLike callbacks, then close the dialog.
 */
package com.alrilio.kchat.app.dialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrilio.common.bean.LikeListBean;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.kchat.R;
import com.alrilio.pub_mod.UserHelper;

public class SpeedDialogFragment extends DialogFragment {

    /**
     * The bean must be Serializable to go into the arguments bundle. The bundle survives fragment
     * recreation, unlike a constructor field.
     */
    public static SpeedDialogFragment newInstance(LikeListBean.ListBean listBean) {
        Bundle args = new Bundle();
        args.putSerializable("data",listBean);
        SpeedDialogFragment fragment = new SpeedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.speed_dialog, container, false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(40,0,40,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity= Gravity.CENTER;
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads back the key newInstance wrote. This assumes the fragment was built through
        // newInstance.
        LikeListBean.ListBean data = (LikeListBean.ListBean) getArguments().getSerializable("data");
        ImageView imageViewMe = view.findViewById(R.id.image_me);
        ImageView imageViewLike = view.findViewById(R.id.image_like);
        LinearLayout speedLin = view.findViewById(R.id.speed_lin);
        TextView dislikeTv = view.findViewById(R.id.dislike_tv);
        String headImage=data.avatar;
        // The current user's avatar comes from the logged-in user data in UserHelper, not from the
        // arguments.
        String myImage= UserHelper.getInstance().getUserInfoData().avatar;
        GlideUtils.glideCircular(requireContext(),imageViewMe,myImage);
        GlideUtils.glideCircular(requireContext(),imageViewLike,headImage);


        // The dialog dismisses only when a listener is set. With no listener, the tap does nothing
        // and the dialog stays open.
        speedLin.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.speed();
                dismiss();
            }
        });

        // Same rule as above: without a listener the dialog stays open.
        dislikeTv.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.disLike();
                dismiss();
            }
        });
    }

    /**
     * Must be set by the caller before the user taps, or neither action reaches anyone.
     */
    public OnDialogListener onDialogListener;
    public interface OnDialogListener {
        void speed();
        void disLike();
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
