/*
 * Binds same-city user cards in a BaseQuickAdapter list with load-more support. Each item fills
 * its text fields and loads a square avatar sized by the pixel width computed once in the
 * constructor. The bean's flags then toggle the verified badge, the greet/chat button and the
 * online dot.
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
 * @Decs 缘分 同城
 */
public class FateFollowAdapter extends BaseQuickAdapter<SameCityBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private int imageWidth;

    public FateFollowAdapter(Context context) {
        super(R.layout.fragment_recommend_item);
        // 60dp converted to pixels once, then used as both width and height when building each
        // avatar URL.
        imageWidth = TXDensityUtils.dip2px(context,60);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SameCityBean.ListBean listBean) {
        ShapeableImageView recommendImage = baseViewHolder.findView(R.id.recommend_image);
        baseViewHolder.setText(R.id.recommend_name, listBean.nickName);
        baseViewHolder.setText(R.id.recommend_age, listBean.age + "岁");
        baseViewHolder.setText(R.id.recommend_height, listBean.height);
        baseViewHolder.setText(R.id.recommend_autograph, listBean.autograph);
        baseViewHolder.setText(R.id.recommend_identity,listBean.profession);
        Glide.with(recommendImage.getContext())
                .load(UrlFormatUtil.getUrl(listBean.avatar, imageWidth, imageWidth))
                .placeholder(R.mipmap.test)
                .into(recommendImage);

        boolean registration = listBean.isRegistration;//是否认证
        // setVisible(false) makes the badge invisible but keeps its space, unlike setGone.
        if (registration) {
            baseViewHolder.setVisible(R.id.tv_renzheng, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_renzheng, false);
        }

        // A user not yet greeted gets the greet icon and label; once greeted, the same button
        // switches to private chat.
        if (!listBean.getIsAccost()) {
            baseViewHolder.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_dashan);
            baseViewHolder.setText(R.id.recommend_dasan_siliao, "搭讪");
        } else {
            baseViewHolder.setText(R.id.recommend_dasan_siliao, "私聊");
            baseViewHolder.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_siliao);
        }

        // The online dot appears only when userStatus is exactly 1; any other value hides it.
        baseViewHolder.setVisible(R.id.recommend_view_online,listBean.userStatus ==1);


    }
}
