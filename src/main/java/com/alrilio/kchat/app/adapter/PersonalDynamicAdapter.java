/*
 * Binds a user's dynamic posts on a personal page in a load-more list. convert fills the author
 * header, text, time, like count and like state. It then picks a media layout from the item's
 * type: up to four image slots, no media, or a single video cover. The adapter-wide type string,
 * set through setType, decides whether every row shows the greet/chat bar, and onViewRecycled
 * clears the avatar's Glide request when a row is recycled.
 */
package com.alrilio.kchat.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.bean.PersonalDynamicsModel;

import java.util.ArrayList;

/**
 * 个人主页动态列表
 */
public class PersonalDynamicAdapter extends BaseQuickAdapter<PersonalDynamicsModel.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Row-level display mode: "1", the default, shows the greet/chat bar, and any other value
     * removes it.
     */
    private String type = "1";

    public PersonalDynamicAdapter(Context context) {
        super(R.layout.layout_same_city_follow_item);
        this.context = context;

    }

    /**
     * Clearing the avatar load keeps a recycled holder from briefly showing, or later receiving,
     * the previous user's avatar.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView headPortraitImage = holder.findView(R.id.head_portrait_image);
        if (headPortraitImage !=null){
            Glide.with(context).clear(headPortraitImage);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalDynamicsModel.ListBean listBean) {
        // setGone is used in the else branch, so the hidden bar leaves no gap.
        if ("1".equals(type)) {
            helper.setVisible(R.id.lin_dasan_siliao, true);
        }else {
            helper.setGone(R.id.lin_dasan_siliao, true);
        }

        ImageView headPortraitImage = helper.findView(R.id.head_portrait_image);

        GlideUtils.glide(context,headPortraitImage, listBean.avatar);
        helper.setText(R.id.title, listBean.nickName);
        helper.setVisible(R.id.image_renzheng, listBean.isRegistration);
        helper.setText(R.id.tv_autograph, listBean.content);
        helper.setText(R.id.tv_time, listBean.createTimeStr);
        helper.setText(R.id.checkbox_same_city_zan, "" + listBean.thumbsCount);
        helper.setText(R.id.recommend_height, listBean.height);
        helper.setText(R.id.recommend_age, listBean.age + "岁");//年龄
        //图片
        ImageView ivOne = helper.findView(R.id.phone_list_one);
        ImageView ivTwo = helper.findView(R.id.phone_list_two);
        ImageView ivThree = helper.findView(R.id.phone_list_three);
        ImageView ivFour = helper.findView(R.id.phone_list_four);
        ImageView ivVideo = helper.findView(R.id.phone_list_video);
        ImageView ivVideoImage = helper.findView(R.id.phone_list_video_image);
        ArrayList<String> fileUrlList = listBean.fileUrlList;
        // This local shadows the type field: it holds the post's media kind, not the adapter mode.
        int type = listBean.type;
        // For an image post, one URL loads per slot, and URLs past the fourth are skipped. With
        // two URLs, slots one and two load, while slots three and four become invisible but keep
        // their space.
        if (1 == type) {
            if (fileUrlList.size() == 0) {
                setGoneImage(helper);
            } else {
                helper.setGone(R.id.phone_list_video, true);
                helper.setGone(R.id.phone_list_video_image, true);
                setVisibleImage(helper);
                for (int i = 0; i < fileUrlList.size(); i++) {
                    if (i == 0) {
                        GlideUtils.glide(context,ivOne, fileUrlList.get(i));
                    }
                    if (i == 1) {
                        GlideUtils.glide(context,ivTwo, fileUrlList.get(i));
                    }
                    if (i == 2) {
                        GlideUtils.glide(context,ivThree, fileUrlList.get(i));
                    }
                    if (i == 3) {
                        GlideUtils.glide(context,ivFour, fileUrlList.get(i));
                    }
                }
                helper.setVisible(R.id.phone_list_two, fileUrlList.size() > 1);
                helper.setVisible(R.id.phone_list_three, fileUrlList.size() > 2);
                helper.setVisible(R.id.phone_list_four, fileUrlList.size() > 3);
            }
        } else if (2 == type) {
            setGoneImage(helper);
            helper.setGone(R.id.phone_list_video, true);
            helper.setGone(R.id.phone_list_video_image, true);

        } else {
            if (fileUrlList.size() > 0) {
                setGoneImage(helper);
                String url = fileUrlList.get(0);
                ivVideo.setVisibility(View.VISIBLE);
                ivVideoImage.setVisibility(View.VISIBLE);
                try {
                    GlideUtils.showImg(context,ivVideo, url);
                } catch (Exception e) {

                }
            } else {
                setGoneImage(helper);
                helper.setGone(R.id.phone_list_video, true);
                helper.setGone(R.id.phone_list_video_image, true);
            }
        }
        // 0 and 1 map to their own labels; every other value, not just 2, shows 女.
        int sex = listBean.sex;//0保密1男2女
        if (sex == 0) {
            helper.setText(R.id.recommend_identity, "保密");
        } else if (sex == 1){
            helper.setText(R.id.recommend_identity, "男");
        }else {
            helper.setText(R.id.recommend_identity, "女");
        }
        // The like checkbox also carries the count set above. Its checked state is set on every
        // bind, so a recycled row never keeps another post's like.
        CheckBox checkBox = helper.findView(R.id.checkbox_same_city_zan);
        if (listBean.isThumb){//是否点赞了
            if (checkBox !=null){
                checkBox.setChecked(true);
            }
        }else {
            if (checkBox !=null){
                checkBox.setChecked(false);
            }
        }
        if (!listBean.isAccost) {
            helper.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_dashan);
            helper.setText(R.id.recommend_dasan_siliao, "搭讪");
        } else {
            helper.setText(R.id.recommend_dasan_siliao, "私聊");
            helper.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_siliao);
        }
    }

    /**
     * Makes all four image slots visible; convert then hides the unused ones by URL count.
     */
    private void setVisibleImage(BaseViewHolder helper) {
        helper.setVisible(R.id.phone_list_one, true);
        helper.setVisible(R.id.phone_list_two, true);
        helper.setVisible(R.id.phone_list_three, true);
        helper.setVisible(R.id.phone_list_four, true);
    }

    private void setGoneImage(BaseViewHolder helper) {
        helper.setGone(R.id.phone_list_one, true);
        helper.setGone(R.id.phone_list_two, true);
        helper.setGone(R.id.phone_list_three, true);
        helper.setGone(R.id.phone_list_four, true);
    }
    /**
     * The mode is read during each bind, so rows already on screen keep the old mode until they
     * are rebound.
     */
    public void setType(String type){
        this.type=type;
    }
}
