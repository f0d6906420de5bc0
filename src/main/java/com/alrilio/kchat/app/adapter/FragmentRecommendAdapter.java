/*
 * Binds recommended user cards from SameCityBean items: name, age with a 岁 suffix, height,
 * signature, profession, a square avatar, a verified badge, a greet/chat toggle and an online dot.
 * The constructor keeps the Context for Glide and computes the avatar pixel size once, so each
 * bind reuses both.
 */
package com.alrilio.kchat.app.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.alrilio.circle.bean.SameCityBean;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.utils.UrlFormatUtil;
import com.alrilio.kchat.R;

/**
 * @Decs 推荐页MAdapter
 */
public class FragmentRecommendAdapter extends BaseQuickAdapter<SameCityBean.ListBean, BaseViewHolder> implements LoadMoreModule  {

    private Context context;
    private int imageWidth;

    private boolean scroll;

    public FragmentRecommendAdapter(Context context) {
        super(R.layout.fragment_recommend_item);
        this.context=context;
        // 60dp in pixels, passed as both width and height to UrlFormatUtil so each avatar URL asks
        // for a square image.
        imageWidth = TXDensityUtils.dip2px(context,60);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SameCityBean.ListBean listBean) {
        ShapeableImageView recommendImage = baseViewHolder.getView(R.id.recommend_image);
        baseViewHolder.setText(R.id.recommend_name, listBean.nickName);
        baseViewHolder.setText(R.id.recommend_age, listBean.age + "岁");
        baseViewHolder.setText(R.id.recommend_height, listBean.height);
        baseViewHolder.setText(R.id.recommend_autograph, listBean.autograph);
        baseViewHolder.setText(R.id.recommend_identity,listBean.profession);
        // Glide is tied to the Context given at construction rather than to the item view.
        Glide.with(context)
                .load(UrlFormatUtil.getUrl(listBean.avatar, imageWidth, imageWidth))
                .placeholder(R.mipmap.test)
                .into(recommendImage);
        baseViewHolder.setVisible(R.id.tv_renzheng, listBean.isRegistration);

        // A false getIsAccost means not yet greeted, so the greet icon and label show; true
        // switches the button to private chat.
        if (!listBean.getIsAccost()) {
            baseViewHolder.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_dashan);
            baseViewHolder.setText(R.id.recommend_dasan_siliao, "搭讪");
        } else {
            baseViewHolder.setText(R.id.recommend_dasan_siliao, "私聊");
            baseViewHolder.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_siliao);
        }
        // Only userStatus 1 shows the online marker; other values leave it invisible but still
        // taking up space.
        baseViewHolder.setVisible(R.id.recommend_view_online,listBean.userStatus ==1);
    }

    public void onScrollStateChanged(boolean scroll) {
        this.scroll = scroll;

    }
}
