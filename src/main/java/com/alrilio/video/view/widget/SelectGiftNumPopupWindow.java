/*
 * Offers a popup of fixed gift counts plus a custom-entry button for GiftDialog. Each preset row
 * reports its fixed count through SelectNumListener.onSelectNum and then closes; the edit button
 * calls onSelectEditButton and closes, leaving the caller to show its own input. The listener is
 * optional: every handler checks it for null, so without one a tap only dismisses. Width wraps the
 * content; the caller chooses where to show it.
 */
package com.alrilio.video.view.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.alrilio.common.view.widget.popupwindow.TXBasePopupWindow;
import com.alrilio.video.databinding.WindowSelectGiftNumBinding;

/**
 * 礼物数量弹框
 *
 */
public class SelectGiftNumPopupWindow extends TXBasePopupWindow<WindowSelectGiftNumBinding> {

    public SelectGiftNumPopupWindow(Context mContext) {
        super(mContext);
        // Stores the context in the base-class field after super returns.
        this.mContext = mContext;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Handlers are attached to the binding the base class provides, so they need its
        // initListener to have run.
        super.initListener();
        // 输入自定义数量按钮
        mViewBinding.mEditNumButton.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectEditButton();
            dismiss();
        });
        // 3344个
        mViewBinding.mSevenNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(3344);
            dismiss();
        });
        // 1314个
        mViewBinding.mSixNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(1314);
            dismiss();
        });

        // 520个
        mViewBinding.mFiveNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(520);
            dismiss();
        });

        // 188个
        mViewBinding.mFourNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(188);
            dismiss();
        });

        // 66个
        mViewBinding.mThreeNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(66);
            dismiss();
        });

        // 10个
        mViewBinding.mTwoNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(10);
            dismiss();
        });

        // 1个
        mViewBinding.mOneNumLayout.setOnClickListener(v -> {
            if (onSelectNumListener != null)
                onSelectNumListener.onSelectNum(1);
            dismiss();
        });
    }

    /**
     * Wraps the content instead of using the base class's width.
     */
    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface SelectNumListener {

        /**
         * 输入按钮
         */
        void onSelectEditButton();

        /**
         * 选中数量
         *
         * @param num
         */
        void onSelectNum(int num);
    }

    /**
     * Set by the caller before showing; a null value makes each row just close the popup.
     */
    private SelectNumListener onSelectNumListener;

    public void setOnSelectNumListener(SelectNumListener onSelectNumListener) {
        this.onSelectNumListener = onSelectNumListener;
    }
}
