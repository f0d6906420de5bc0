/*
 * Binds each speed-dating profile (a LikeListBean.ListBean) into an item_slide card, with the
 * avatar as the card background and the name, age, height and profession as text. Implementing
 * LoadMoreModule gives the adapter BaseQuickAdapter's load-more support.
 */
package com.alrilio.kchat.app.speed.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.common.bean.LikeListBean;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.kchat.R;

/**
 * description: 速度约会页面adapter
 */

public class SpeedDatingActAdapter extends BaseQuickAdapter<LikeListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public SpeedDatingActAdapter() {
        super(R.layout.item_slide);
    }


    @Override
    protected void convert(BaseViewHolder holder, LikeListBean.ListBean item) {
        ImageView imgBackground = holder.findView(R.id.img_bg);
        // The avatar fills the whole card background rather than a thumbnail, and Glide gets the
        // view's own context.
        GlideUtils.glide(imgBackground.getContext(), imgBackground, item.avatar);
        holder.setText(R.id.nickname_tv, item.nickName);
        holder.setText(R.id.age_tv, item.age);
        holder.setText(R.id.height_tv, item.height);
        holder.setText(R.id.identity_tv, item.profession);


    }
}
