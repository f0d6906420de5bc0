/*
 * A centred confirm dialog with a message and either one or two buttons, configured through its
 * arguments Bundle. onCreate reads the Bundle once, so the arguments must be set before the
 * fragment is created. onCreateView inflates the layout, fills in the texts and, in single-button
 * mode, hides the left button and divider. onStart then fixes the width to 245 dp with a
 * transparent background. Button taps go to listeners set through the two setters; a button with
 * no listener just dismisses the dialog.
 */
package com.alrilio.library.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alrilio.library.R;
import com.alrilio.library.log.Logger;

public class TipsDialog extends DialogFragment {

    /**
     * Only the value 1 gives the single-button layout; every other value shows both buttons.
     */
    private int isButtonSize = 2;
    private String message;
    private String leftText;
    private String rightText;


    private OnClickListener mOnClickListener;
    private OnLeftClickListener mOnLeftClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // When arguments exist but have no "isButtonSize" key, getInt yields 0 rather than the
        // field default of 2, which still means two buttons.
        if (bundle != null) {
            //0是底部两个按钮 1是底部一个按钮
            isButtonSize = bundle.getInt("isButtonSize");
            message = bundle.getString("message");
            // The default labels apply only when the key is absent; a key stored with a null value
            // still gives null.
            leftText = bundle.getString("leftText", "取消");
            rightText = bundle.getString("rightText", "确认");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is done before the dialog gets its content view, because window features cannot be
        // requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.tips_dialog_layout, container, false);
        ((TextView) view.findViewById(R.id.mTipsDialogMessage)).setText(message);
        TextView mTipsDialogLeftText = view.findViewById(R.id.mTipsDialogLeftText);
        mTipsDialogLeftText.setText(leftText);
        TextView mTipsDialogRightText = view.findViewById(R.id.mTipsDialogRightText);
        mTipsDialogRightText.setText(rightText);
        View mTipsDialogButtonLine = view.findViewById(R.id.mTipsDialogButtonLine);
        if (isButtonSize == 1) {
            mTipsDialogLeftText.setVisibility(View.GONE);
            mTipsDialogButtonLine.setVisibility(View.GONE);
            // In single-button mode this fixed label replaces any rightText passed in the
            // arguments.
            mTipsDialogRightText.setText("我知道了");
        }
        // When a listener is set it takes the tap and the dialog stays open, so the listener must
        // dismiss it itself. The listener field is read at tap time, so setting it after the
        // dialog is shown still works.
        view.findViewById(R.id.mTipsDialogRightText).setOnClickListener(v -> {
            Logger.i("TipsDialog", "点击了   右边  按钮");
            if (mOnClickListener != null) {
                mOnClickListener.onClick();
            } else {
                dismiss();
            }
        });
        // Same rule for the left button: with a listener set, no automatic dismiss happens.
        view.findViewById(R.id.mTipsDialogLeftText).setOnClickListener(v -> {
            Logger.i("TipsDialog", "点击了   左边  按钮");
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onLeftClick();
            } else {
                dismiss();
            }

        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 245 dp converted to pixels, for example 490 px at density 2. The transparent
        // background means only the layout's own drawing shows.
        getDialog().getWindow().setLayout(dip2px(requireContext(), 245), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Rounds to the nearest pixel; for example 245 dp at density 2.75 gives 673.75 + 0.5 = 674.25,
     * truncated to 674.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public interface OnClickListener {
        void onClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        mOnLeftClickListener = onLeftClickListener;
    }
}
