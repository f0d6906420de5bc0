/*
 * Builds dialogs anchored to the bottom of the screen that span its full width and wrap their
 * content height. One method applies that styling and a layout to a dialog the caller owns; two
 * others build an AlertDialog with a title and two or three option rows. Each option's listener
 * callback runs before the dialog closes. All of them let the dialog be cancelled by back or by a
 * touch outside, and cancelling calls no listener.
 */
package com.alrilio.mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alrilio.mine.R;

public class DialogUtil {
    /**
     * 在底部弹出对话框，并设置其相关属性
     *
     * @param dialog   对话框
     * @param layoutId 要显示的布局的id
     */
    public static void setBottomDialogConfig(Dialog dialog, int layoutId) {
        // When the dialog has no window nothing is configured, and the dialog keeps its default
        // look.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setContentView(layoutId);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width with content height, together with bottom gravity, gives a sheet along
            // the bottom edge.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Callbacks for the two-option dialog; neither runs when the dialog is cancelled.
     */
    public interface OnOptionClickListener {
        void firstOptionClicked();
        void secondOptionClicked();
    }
    public static void createBottomAlternativeDialog(Context context, String name, String firstOption, String secondOption, OnOptionClickListener listener) {
        AlertDialog alternativeDialog = new AlertDialog.Builder(context, R.style.BottomDialog).create();
        // show() comes first because AlertDialog installs its own content when first shown;
        // setting the window content afterwards lets the custom layout replace it.
        alternativeDialog.show();
        if (alternativeDialog.getWindow() != null) {
            Window window = alternativeDialog.getWindow();
            window.setContentView(R.layout.dialog_alternative);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            alternativeDialog.setCancelable(true);
            alternativeDialog.setCanceledOnTouchOutside(true);

            // The layout must hold tv_title, tv_first_option and tv_second_option; a missing id
            // makes findViewById return null and the setText calls below fail.
            TextView mProtocolTextView = window.findViewById(R.id.tv_title);
            TextView mFirstTextView = window.findViewById(R.id.tv_first_option);
            TextView mSecondTextView = window.findViewById(R.id.tv_second_option);

            mProtocolTextView.setText(name);

            mFirstTextView.setText(firstOption);
            mFirstTextView.setOnClickListener(v -> {
                // The callback runs before dismiss, and listener must be non-null or the tap
                // throws.
                listener.firstOptionClicked();
                alternativeDialog.dismiss();
            });

            mSecondTextView.setText(secondOption);
            mSecondTextView.setOnClickListener(v -> {
                listener.secondOptionClicked();
                alternativeDialog.dismiss();
            });
        }
    }

    /**
     * Callbacks for the three-option dialog, one per option row.
     */
    public interface OnTripleOptionsClickListener {
        void firstOptionClicked();
        void secondOptionClicked();
        void thirdOptionClicked();
    }
    /**
     * Same flow as the two-option dialog, using dialog_triple_options, which must also hold
     * tv_third_option.
     */
    public static void createBottomTripleOptionsDialog(Context context, String name, String firstOption, String secondOption, String thirdOption, OnTripleOptionsClickListener listener) {
        AlertDialog tripleOptionsDialog = new AlertDialog.Builder(context, R.style.BottomDialog).create();
        tripleOptionsDialog.show();
        if (tripleOptionsDialog.getWindow() != null) {
            Window window = tripleOptionsDialog.getWindow();
            window.setContentView(R.layout.dialog_triple_options);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            tripleOptionsDialog.setCancelable(true);
            tripleOptionsDialog.setCanceledOnTouchOutside(true);

            TextView mTitleTextView = window.findViewById(R.id.tv_title);
            TextView mFirstTextView = window.findViewById(R.id.tv_first_option);
            TextView mSecondTextView = window.findViewById(R.id.tv_second_option);
            TextView mThirdTextView = window.findViewById(R.id.tv_third_option);

            mTitleTextView.setText(name);

            mFirstTextView.setText(firstOption);
            mFirstTextView.setOnClickListener(v -> {
                listener.firstOptionClicked();
                tripleOptionsDialog.dismiss();
            });

            mSecondTextView.setText(secondOption);
            mSecondTextView.setOnClickListener(v -> {
                listener.secondOptionClicked();
                tripleOptionsDialog.dismiss();
            });

            mThirdTextView.setText(thirdOption);
            mThirdTextView.setOnClickListener(v -> {
                // As with the other rows, the callback runs first and the dialog then closes.
                listener.thirdOptionClicked();
                tripleOptionsDialog.dismiss();
            });
        }
    }
}
