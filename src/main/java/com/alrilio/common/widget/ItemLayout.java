/*
 * Builds a settings-style row with left and right icons, a left label, a right text and a dot
 * indicator, inflated through data binding. The constructor inflates the row and reads the XML
 * attributes into fields. onFinishInflate then applies those fields to the bound views, setting
 * visibility, text, size, colour, gravity and the right text's margin. Afterwards the public
 * setters change single parts of the row directly.
 */
package com.alrilio.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.alrilio.common.R;
import com.alrilio.common.databinding.ItemViewLayoutBinding;
import com.alrilio.library.utils.DisplayUtil;

/**
 * @Description: 自定义布局
 * 类似tablayout等linearlayout
 * 自定义左右布局
 * 使用实例：
 * <com.alrilio.common.widget.ItemLayout
 * android:id="@+id/il_head"
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * android:layout_marginTop="12dp"
 * android:background="@color/white"
 * app:itemLeftResID="@mipmap/icon_set_head"
 * app:itemRightText="@mipmap/icon_arror_right"
 * app:itemLeftText="头像"/>
 */

public class ItemLayout extends LinearLayout {
    private Context mContext;
    private ItemViewLayoutBinding mBinding;
    private String leftText;
    private float leftTextSize;
    private int leftTextColor;
    private String rightText;
    private float rightTextSize;
    private int rightTextColor;
    /**
     * Only the value 1 makes the right text start-aligned; any other value, including the
     * Gravity.END default, aligns it to the end.
     */
    private int centerTextGravity;
    /**
     * A resource id of 0 means no icon, and onFinishInflate hides that image view.
     */
    private int leftRestID;
    private int rightRestID;
    private boolean pointShow;

    /**
     * In sp; it is converted to pixels only to serve as the default for getDimension.
     */
    private static final float DEFAULT_TEXT_SIZE = 10;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_layout, this,
                true);
        // When attrs is null, as in construction from code, every field keeps its Java default:
        // null texts, 0 sizes and colours, no icons and end gravity.
        initAttribute(attrs);
    }

    private void initAttribute(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ItemLayout);
            leftText = typedArray.getString(R.styleable.ItemLayout_itemLeftText);
            // getDimension returns pixels, so onFinishInflate converts the value back with px2sp.
            leftTextSize = typedArray.getDimension(R.styleable.ItemLayout_itemLeftTextSize, DisplayUtil.sp2px
                    (mContext, DEFAULT_TEXT_SIZE));
            leftTextColor = typedArray.getColor(R.styleable.ItemLayout_itemLeftTextColor, mContext.getResources().getColor(R.color.black));

            rightText = typedArray.getString(R.styleable.ItemLayout_itemRightText);
            rightTextSize = typedArray.getDimension(R.styleable.ItemLayout_itemRightTextSize, DisplayUtil.sp2px
                    (mContext, DEFAULT_TEXT_SIZE));
            rightTextColor = typedArray.getColor(R.styleable.ItemLayout_itemRightTextColor, mContext.getResources().getColor(R.color.font_797979));
            centerTextGravity = typedArray.getInt(R.styleable.ItemLayout_itemCenterTextGravity, Gravity.END);
            rightRestID = typedArray.getResourceId(R.styleable.ItemLayout_itemRightResID, 0);
            leftRestID = typedArray.getResourceId(R.styleable.ItemLayout_itemLeftResID, 0);
            pointShow = typedArray.getBoolean(R.styleable.ItemLayout_pointShow, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (TextUtils.isEmpty(leftText)) {
            mBinding.tvItemLeft.setVisibility(GONE);
        } else {
            mBinding.tvItemLeft.setVisibility(VISIBLE);
            mBinding.tvItemLeft.setText(leftText);
        }

        // TextView.setTextSize(float) reads its argument as sp, so the pixel value is converted
        // back; the 10sp default goes to px and returns to about 10sp.
        mBinding.tvItemLeft.setTextSize(DisplayUtil.px2sp(mContext, leftTextSize));
        mBinding.tvItemLeft.setTextColor(leftTextColor);

        if (TextUtils.isEmpty(rightText)) {
            mBinding.tvItemRightText.setVisibility(GONE);
        } else {
            mBinding.tvItemRightText.setVisibility(VISIBLE);
            mBinding.tvItemRightText.setText(rightText);
        }
        mBinding.tvItemRightText.setTextSize(DisplayUtil.px2sp(mContext, rightTextSize));
        mBinding.tvItemRightText.setTextColor(rightTextColor);

        if (leftRestID == 0) {
            mBinding.ivItemLeft.setVisibility(GONE);
        } else {
            mBinding.ivItemLeft.setVisibility(VISIBLE);
            mBinding.ivItemLeft.setImageResource(leftRestID);
        }

        if (rightRestID == 0) {
            mBinding.ivItemRight.setVisibility(GONE);
        } else {
            mBinding.ivItemRight.setVisibility(VISIBLE);
            mBinding.ivItemRight.setImageResource(rightRestID);
        }

        if (centerTextGravity == 1) {
            mBinding.tvItemRightText.setGravity(Gravity.START);
        } else {
            mBinding.tvItemRightText.setGravity(Gravity.END);
        }
        mBinding.viewPoint.setVisibility(pointShow ? View.VISIBLE : GONE);
        // Runs last, because the margin depends on whether the right icon was given.
        setRightTextMargin();
    }

    private void setRightTextMargin() {

        // The cast requires the right text's parent in item_view_layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams tvRightLayoutParams = (ConstraintLayout.LayoutParams) mBinding.tvItemRightText.getLayoutParams();
        // A right icon reserves 36dp so the text does not overlap it; without an icon only 8dp is
        // kept.
        tvRightLayoutParams.rightMargin = rightRestID != 0 ? DisplayUtil.dip2px(36) : DisplayUtil.dip2px(8);
        mBinding.tvItemRightText.setLayoutParams(tvRightLayoutParams);
    }

    public void setLeftText(String leftText) {
        // Visibility is not changed here, so a label hidden in onFinishInflate for lack of text
        // stays hidden.
        if (!TextUtils.isEmpty(leftText)) {
            mBinding.tvItemLeft.setText(leftText);
        }
    }

    public String getLeftText() {
        // Returns the trimmed displayed text, which can differ from the stored leftText field.
        return mBinding.tvItemLeft.getText().toString().trim();
    }

    /**
     * 显示小红点
     */
    public void showPoint(boolean pointShow) {
        this.pointShow = pointShow;
        mBinding.viewPoint.setVisibility(pointShow ? View.VISIBLE : GONE);
    }

    /**
     * Non-empty text also makes the view visible and updates the field; empty text is ignored, so
     * this cannot hide the right text.
     */
    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            this.rightText = rightText;
            mBinding.tvItemRightText.setVisibility(VISIBLE);
            mBinding.tvItemRightText.setText(rightText);
        }
    }

    /**
     * The "center" text is the right text view.
     */
    public String getCenterText() {
        return mBinding.tvItemRightText.getText().toString().trim();
    }

    /**
     * 设置左右两边的文字
     */
    public void setLeftAndCenterText(String leftText, String centerText) {
        setLeftText(leftText);
        setRightText(centerText);
    }


    public void setCenterTextType() {
        mBinding.tvItemRightText.setTypeface(Typeface.DEFAULT_BOLD);
    }

}
