/*
 * Binds OnlineNotificationActBean rows into the same item layout that OnlineActAdapter uses. Per
 * row it fills the time and content text and loads the portrait with Glide, with load-more
 * support.
 */
package com.example.rongim.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.rongim.R;
import com.example.rongim.bean.OnlineNotificationActBean;

public class RechargeReminderActAdapter extends BaseQuickAdapter<OnlineNotificationActBean, BaseViewHolder> implements LoadMoreModule {
    public RechargeReminderActAdapter() {
        super(R.layout.recharge_reminder_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineNotificationActBean item) {
        // The three getters are read once up front, and each value then decides whether its view
        // is filled or blanked.
        ImageView imageView = helper.getView(R.id.image);
        String image = item.getPortraitUri();
        String content = item.getContent();
        String time = item.getCreateTime();
        // Each field is bound when non-empty; an empty value clears that view.
        if (!TextUtils.isEmpty(time)) {
            helper.setText(R.id.time,time);
        } else {
            helper.setText(R.id.time, "");
        }

        if (!TextUtils.isEmpty(content)) {
            helper.setText(R.id.content,content);

        } else {
            helper.setText(R.id.content, "");
        }
        if (!TextUtils.isEmpty(image)){
            Glide.with(imageView.getContext())
                    .load(image)
                    .into(imageView);
        } else {
            // Clearing cancels any request still attached to this recycled view, so an older row's
            // image can't land here later.
            Glide.with(imageView.getContext()).clear(imageView);
            // The view is then blanked explicitly, so a row without a portrait always shows no
            // image.
            imageView.setImageDrawable(null);
        }
    }


}
