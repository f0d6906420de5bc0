/*
 * Shows an error block with a title, a tip and a reload button, all built from a layout inflated
 * into this LinearLayout. After inflation the constructor looks up the three text views. Callers
 * then change their text or attach a reload click listener through the accessors.
 */
package com.alrilio.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrilio.common.R;

/**
 * @Description: 错误view，有重新加载按钮。
 */
public class ErrorView extends LinearLayout {
    private TextView tvErrorViewTitle, tvErrorViewTip, tvErrorViewReload;
    private Context mContext;
    private View rootView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // rootView refers to this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.error_view, this);
        initView();
        setListener();
    }

    private void initView() {

        // The lookups must run after inflation, because the ids only exist in the inflated layout.
        tvErrorViewTitle = rootView.findViewById(R.id.tv_error_view_title);
        tvErrorViewTip = rootView.findViewById(R.id.tv_error_view_tip);
        tvErrorViewReload = rootView.findViewById(R.id.tv_error_view_reload);
    }

    public TextView getTvErrorViewTitle() {
        return tvErrorViewTitle;
    }

    public TextView getTvErrorViewTip() {
        return tvErrorViewTip;
    }

    public TextView getTvErrorViewReload() {
        return tvErrorViewReload;
    }

    /**
     * Only the reload text view receives clicks; the title and tip stay non-clickable.
     */
    public void setReloadOnClickListener(OnClickListener onClickListener) {
        tvErrorViewReload.setOnClickListener(onClickListener);
    }

    private void setListener() {

    }

    /**
     * Null or empty text is ignored, so the previous text stays and these setters cannot clear a
     * field.
     */
    public void setTvErrorViewTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvErrorViewTitle.setText(text);
        }
    }

    public void setTvErrorViewTip(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvErrorViewTip.setText(text);
        }
    }

    public void setTvErrorViewReload(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvErrorViewReload.setText(text);
        }
    }
}
