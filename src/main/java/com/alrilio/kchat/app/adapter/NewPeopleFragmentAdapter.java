/*
 * Binds new-user cards in a load-more list: text for name, age, height and profession, a larger
 * square avatar, and a greet/chat button whose label, background and icon all swap on the greeted
 * flag. The verification flag drives two views together.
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
 * 新人页面适配器
 */
public class NewPeopleFragmentAdapter extends BaseQuickAdapter<SameCityBean.ListBean, BaseViewHolder> implements LoadMoreModule  {

    private int imageWidth;

    public NewPeopleFragmentAdapter(Context context) {
        super(R.layout.fragment_new_people_item);
        // 116dp in pixels, larger than the 60dp avatars of the recommend lists, and used for both
        // URL dimensions.
        imageWidth=TXDensityUtils.dip2px(context,116);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SameCityBean.ListBean listBean) {
        baseViewHolder.setText(R.id.new_people_title_tv,listBean.nickName);
        baseViewHolder.setText(R.id.new_people_age_tv,listBean.age+"岁");
        baseViewHolder.setText(R.id.new_people_height_tv,listBean.height);
        baseViewHolder.setText(R.id.new_people_type_tv,listBean.getProfession());
        ShapeableImageView imageView=baseViewHolder.getView(R.id.new_people_image_bg);
        // Glide is bound to the image view itself, and the placeholder shows while the avatar
        // loads.
        Glide.with(imageView)
                .load(UrlFormatUtil.getUrl(listBean.avatar, imageWidth, imageWidth))
                .placeholder(R.mipmap.test_nan)
                .into(imageView);

        // Greeted users get the private-chat label, background and icon, and others get the greet
        // set. All three are set in both branches, so a recycled holder never keeps the other
        // state.
        if (listBean.getIsAccost()){
            baseViewHolder.setText(R.id.dasan_siliao,"私聊");
            baseViewHolder.setBackgroundResource(R.id.dasan_siliao_lin, R.drawable.bg_4dbc75ff);
            baseViewHolder.setBackgroundResource(R.id.image_siliao, R.mipmap.icon_siliao_new);
        }else {
            baseViewHolder.setText(R.id.dasan_siliao,"搭讪");
            baseViewHolder.setBackgroundResource(R.id.dasan_siliao_lin, R.drawable.bg_fffb275a);
            baseViewHolder.setBackgroundResource(R.id.image_siliao, R.mipmap.icon_dashan_new);
        }
        // The phone icon and the registration badge share the isRegistration flag, so they always
        // appear or hide together, invisible rather than gone.
        baseViewHolder.setVisible(R.id.new_people_image_phone, listBean.isRegistration);
        baseViewHolder.setVisible(R.id.registration_image,listBean.isRegistration);
    }
}
