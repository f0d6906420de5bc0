/*
 * Wraps a CommonDialog built from default_dialog_layout as a prompt with a title, message text, a
 * cancel button and a confirm button. Builder.with creates both the dialog and the wrapper; init
 * colours the confirm text and makes each cancel button simply dismiss. Setters return this for
 * chaining, and show displays the dialog. Setting the cancel text measures it and switches to a
 * second cancel button when it is too wide. Confirm and cancel listeners run the caller's code and
 * then dismiss, so any dismiss listener fires after them.
 */
package com.alrilio.kchat.app.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.alrilio.common.dialog.CommonDialog;
import com.alrilio.kchat.R;

public class PermissionDialog {

    /**
     * with returns the finished PermissionDialog, not a Builder, and the Builder has no setters of
     * its own.
     */
    public static final class Builder {

        private CommonDialog commonDialog;
        private Context context;

        private Builder(Context context) {
            this.context = context;
            // Cancelable dialogs can be closed with back, which also triggers any dismiss
            // listener.
            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(R.layout.default_dialog_layout)
                    .setCancelable(true)
                    .create();
        }

        public static PermissionDialog with(Context context) {
            return new PermissionDialog(new Builder(context));
        }
    }

    private CommonDialog commonDialog;

    private Context context;
    private String TAG = PermissionDialog.class.getSimpleName();


    /**
     * Private, so instances come only from Builder.with.
     */
    private PermissionDialog(Builder builder) {
        this.commonDialog = builder.commonDialog;
        context = builder.context;
        init();
    }


    private void init() {
        setConfirmTextColor(ContextCompat.getColor(context, R.color.red_text_color));
        // Default handlers on both cancel views; setCancelOnClickListener replaces them.
        commonDialog.setOnclickListener(R.id.tv_hint_cancel,onClickListener);
        commonDialog.setOnclickListener(R.id.tv_hint_cancel2,onClickListener);
    }

    public PermissionDialog setTitle(CharSequence titleStr) {
        commonDialog.setText(R.id.tv_hint_title,titleStr);
        return this;
    }

    public PermissionDialog setContent(CharSequence numStr) {
        commonDialog.setText(R.id.tv_hint_text, numStr);
        return this;
    }

    public PermissionDialog setCancelText(CharSequence cancelStr) {
        TextView cancel = commonDialog.getView(R.id.tv_hint_cancel);
        cancel.setText(cancelStr);
        setCancelPosition(cancel,cancelStr);
        return this;
    }

    public PermissionDialog setCancelTextColor(@ColorInt int color){
        TextView cancel = commonDialog.getView(R.id.tv_hint_cancel);
        cancel.setTextColor(color);
        return this;
    }

    public PermissionDialog setConfirmTextColor(@ColorInt int color){
        TextView cancel = commonDialog.getView(R.id.tv_hint_confirm);
        cancel.setTextColor(color);
        return this;
    }

    public PermissionDialog setCancelable(boolean cancelable){
        commonDialog.setCancelable(cancelable);
        return this;
    }

    public PermissionDialog setCanceledOnTouchOutside(boolean cancel){
        commonDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PermissionDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener){
        commonDialog.setOnDismissListener(dismissListener);
        return this;
    }

    public PermissionDialog setOnKeyListener(DialogInterface.OnKeyListener keyListener){
        commonDialog.setOnKeyListener(keyListener);
        return this;
    }

    private void setCancelPosition(TextView cancel,CharSequence cancelStr){
        // UNSPECIFIED specs give the text's natural, unwrapped width.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        cancel.measure(w, h);
        int cancelTextWidth = cancel.getMeasuredWidth();
        Log.i(TAG, "cancelTextWidth = " + cancelTextWidth);
        // The width is in pixels. For example, a measured width of 300 hides tv_hint_cancel and
        // shows tv_hint_cancel2 with the same text, while 200 does the reverse.
        if (cancelTextWidth > 270) {//文字宽度超过270的时候换用第二个取消按钮
            cancel.setVisibility(View.GONE);
            commonDialog.setVisible(R.id.tv_hint_cancel2,View.VISIBLE);
            commonDialog.setText(R.id.tv_hint_cancel2, cancelStr);
        } else {
            // Both views are set in this branch too, so a later shorter text switches back to the
            // first button.
            cancel.setVisibility(View.VISIBLE);
            commonDialog.setVisible(R.id.tv_hint_cancel2,View.GONE);
        }
    }

    public PermissionDialog setConfirmText(CharSequence confirmStr) {
        commonDialog.setText(R.id.tv_hint_confirm,confirmStr);
        return this;
    }

    /**
     * Default cancel action: dismiss only.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commonDialog.dismiss();
        }
    };

    public void dismiss() {
        commonDialog.dismiss();
    }

    public PermissionDialog setCancelOnClickListener(final View.OnClickListener listener) {
        // One wrapper serves both cancel views, so whichever is visible behaves the same.
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                commonDialog.dismiss();
            }
        };
        commonDialog.setOnclickListener(R.id.tv_hint_cancel, cancelListener);
        commonDialog.setOnclickListener(R.id.tv_hint_cancel2, cancelListener);
        return this;
    }

    public void show() {
        commonDialog.show();
    }

    public PermissionDialog setConfirmOnClickListener(final View.OnClickListener listener) {
        commonDialog.setOnclickListener(R.id.tv_hint_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);

                // Dismissal comes after the caller's code, so the caller can set state that the
                // dismiss listener then reads.
                commonDialog.dismiss();

            }
        });
        return this;
    }

}
