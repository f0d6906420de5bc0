/*
 * Binds each received gift to a row: its name, its count prefixed with "x", and its icon loaded at
 * 45dp square with no rounding. The adapter holds only the context for the image loader and has no
 * click callbacks or paging.
 */
package com.alrilio.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.ReceiveGiftBean;

public class ReceiveGiftAdapter extends BaseQuickAdapter<ReceiveGiftBean, BaseViewHolder> {

    private Context mContext;

    public ReceiveGiftAdapter(Context mContext) {
        super(R.layout.list_item_receive_gift);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceiveGiftBean receiveGiftBean) {
        TextView mGiftNameText = baseViewHolder.findView(R.id.mGiftName);
        mGiftNameText.setText(TextUtils.isEmpty(receiveGiftBean.getGiftName()) ? "" : receiveGiftBean.getGiftName());
        TextView mGiftNumText = baseViewHolder.findView(R.id.mGiftNum);
        // Any count of zero or below shows "x0", so a negative count never appears; a count of 3
        // shows "x3".
        mGiftNumText.setText(receiveGiftBean.getGiftCount() > 0 ? "x" + receiveGiftBean.getGiftCount() : "x0");
        ImageView mGiftImageImg = baseViewHolder.findView(R.id.mGiftImage);
        new GlideImageLoader.Build()
                .setContext(mContext)
                .setImageView(mGiftImageImg)
                .setUrl(receiveGiftBean.getGiftIcoUrl())
                .setSize(TXDensityUtils.dip2px(mContext, 45), TXDensityUtils.dip2px(mContext, 45))
                .build()
                .load();
    }
}
