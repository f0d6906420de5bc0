/*
 * Builds a toolbar from an inflated layout holding a left back label, a middle title, a right
 * label, an advice icon, a save view and a bottom line. The constructor runs init, which finds
 * those child views, reads the normal_toolbar styled attributes and passes each value through the
 * public setters. After that, callers use the same setters to change text, color, icons,
 * visibility and click listeners. All state lives in the child views found once in init.
 */
package com.alrilio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alrilio.common.R;

public class NormalToolbarView extends Toolbar {
    private TextView mTxtLeftTitle;
    private TextView mTxtMiddleTitle;
    private TextView mTxtRightTitle;
    private ImageView mImgAdvice;
    /**
     * View with id save_tv; setSaveIn shows or hides it, and setRightSaveClickListener attaches
     * its click handler.
     */
    private View saveIn;
    private View mToolbarLine;

    public NormalToolbarView(Context context, AttributeSet attrs) {
        // Passes a zero defStyleAttr, so only attrs and the theme supply attribute values.
        this(context, attrs, 0);
    }

    public NormalToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates with this view as the attached parent, so the findViewById calls below search
        // this toolbar's own children. Every setter depends on these lookups having run first.
        LayoutInflater.from(context).inflate(R.layout.normal_layout_toolbar, this);
        mTxtLeftTitle = findViewById(R.id.txt_left_title);
        mTxtMiddleTitle = findViewById(R.id.txt_main_title);
        mTxtRightTitle = findViewById(R.id.txt_right_title);
        mImgAdvice = findViewById(R.id.iv_advice);
        saveIn = findViewById(R.id.save_tv);
        mToolbarLine = findViewById(R.id.toolbar_line);

        // Defaults when an attribute is absent: the icon_back_gary back icon, no right icon (0),
        // back label and line shown, save hidden, and title color from default_text_color. The
        // array is recycled before the setters run because every value is already copied into
        // locals.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.normal_toolbar);
        int backResID = ta.getResourceId(R.styleable.normal_toolbar_toolbar_back_res, R.mipmap.icon_back_gary);
        int rightResID = ta.getResourceId(R.styleable.normal_toolbar_toolbar_right_res, 0);
        String title = ta.getString(R.styleable.normal_toolbar_toolbar_title_text);
        String rtitle = ta.getString(R.styleable.normal_toolbar_toolbar_slogan_text);
        boolean back_visibility = ta.getBoolean(R.styleable.normal_toolbar_toolbar_back_visible, true);
        boolean line_visibility = ta.getBoolean(R.styleable.normal_toolbar_toolbar_line_visible, true);
        boolean save_visibility = ta.getBoolean(R.styleable.normal_toolbar_toolbar_right_save_visible, false);
        int titleColor = ta.getColor(R.styleable.normal_toolbar_toolbar_title_text_color, ContextCompat.getColor(context, R.color.default_text_color));
        ta.recycle();
        setMainTitle(title);
        setMainTitleColor(titleColor);
        // setRightTitleText makes the right label visible, so it is shown even when the slogan
        // attribute is unset and rtitle is null.
        setRightTitleText(rtitle);
        setLeftTitleDrawable(backResID);
        setBackVisible(back_visibility);
        setLineVisible(line_visibility);
        setSaveIn(save_visibility);
        // 0 is the getResourceId fallback and means no right icon was given. The drawable lookup
        // in the setter is skipped in that case.
        if (rightResID != 0) {
            setRightTitleDrawable(rightResID);
        }
    }

    public void MainTitleColor(int color) {
        mTxtMiddleTitle.setTextColor(color);
    }

    public void setLineVisible(boolean line_visibility) {
        mToolbarLine.setVisibility(line_visibility ? VISIBLE : GONE);
    }

    public void setSaveIn( boolean is_save) {
        saveIn.setVisibility(is_save ? VISIBLE : GONE);
    }

    public void setBackVisible(boolean back_visibility) {
        mTxtLeftTitle.setVisibility(back_visibility ? VISIBLE : GONE);
    }

    public void setAdviceVisible(boolean visible) {
        mImgAdvice.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setAdviceClick(OnClickListener l) {
        mImgAdvice.setOnClickListener(l);
    }

    public void setLineVisible(int visibility) {
        mToolbarLine.setVisibility(visibility);
    }

    public void setBackVisible(int visibility) {
        mTxtLeftTitle.setVisibility(visibility);
    }

    public void setMainTitle(String str) {
        // Sets the base Toolbar's own title to a single space, so any title it draws is blank and
        // only the inflated middle label shows text.
        this.setTitle(" ");
        // Null or empty input returns here, leaving the middle label's earlier text and visibility
        // unchanged.
        if (TextUtils.isEmpty(str)) return;
        mTxtMiddleTitle.setVisibility(VISIBLE);
        mTxtMiddleTitle.setText(str);
    }

    public void setMainTitleColor(int color) {
        mTxtMiddleTitle.setTextColor(color);
    }

    public void setLeftTitleText(String str) {
        mTxtLeftTitle.setVisibility(VISIBLE);
        mTxtLeftTitle.setText(str);
    }

    public void setLeftTitleColor(int color) {
        mTxtLeftTitle.setTextColor(color);
    }

    public void setLeftTitleDrawable(int resID) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resID);
        // setCompoundDrawables draws the drawable at its current bounds rather than its intrinsic
        // size. The bounds are therefore set to the minimum width and height, for example
        // 0,0,48,48 for a 48-pixel icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTitle.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftTitleDrawable(Drawable drawable) {
        // Works like the resource overload but takes an existing drawable, which must be non-null.
        // Any bounds it already had are overwritten.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtLeftTitle.setCompoundDrawables(drawable, null, null, null);
    }

    public void setLeftTitleClickListener(OnClickListener l) {
        mTxtLeftTitle.setOnClickListener(l);
    }

    public void setRightTitleText(String str) {
        // Makes the label visible whatever str is; none of the setters here hides it again.
        mTxtRightTitle.setVisibility(VISIBLE);
        mTxtRightTitle.setText(str);
    }

    public void setRightSaveClickListener(OnClickListener l) {
        saveIn.setOnClickListener(l);
    }

    public void setRightTitleColor(int color) {
        mTxtRightTitle.setTextColor(color);
    }

    public void setRightTitleDrawable(int resID) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Puts the icon in the right compound slot, after the label's text.
        mTxtRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightTitleDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTxtRightTitle.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightTitleClickListener(OnClickListener l) {
        mTxtRightTitle.setOnClickListener(l);
    }
}
