/*
 * Fills one row of layout_same_city_follow_item from a DynamicAttentionBean.ListBean in a list
 * that can load more. convert loads the avatar through a sized URL, sets the text fields, and then
 * chooses the media views from item.type and fileUrlList: type 1 shows up to four pictures, type 2
 * hides all media, and any other type shows the phone_list_video pair with the first URL's image.
 * It ends by setting the sex label, the thumb checkbox and the accost/chat button. Since rows are
 * recycled, every media branch sets the visibility of all six media views.
 */
package com.alrilio.circle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.alrilio.circle.R;
import com.alrilio.circle.bean.DynamicAttentionBean;
import com.alrilio.common.utils.GlideUtils;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.utils.UrlFormatUtil;

import java.util.ArrayList;

public class DynamicAttentionAdapter extends BaseQuickAdapter<DynamicAttentionBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Avatar edge in pixels, computed once in the constructor from 50 by TXDensityUtils.dip2px and
     * passed as both width and height to UrlFormatUtil.getUrl.
     */
    private int avatarWidth;

    public DynamicAttentionAdapter(Context context) {
        super(R.layout.layout_same_city_follow_item);
        this.context = context;
        avatarWidth = TXDensityUtils.dip2px(context, 50);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicAttentionBean.ListBean item) {
        ShapeableImageView headPortrait = holder.getView(R.id.head_portrait_image);
        // Glide.with(headPortrait) binds the request to that view. The test_nan placeholder shows
        // while the sized URL loads.
        RequestBuilder builder = Glide.with(headPortrait).load(UrlFormatUtil.getUrl(item.avatar, avatarWidth, avatarWidth)).placeholder(R.mipmap.test_nan);
        builder.into(headPortrait);


        holder.setText(R.id.title, item.nickName);
        holder.setVisible(R.id.image_renzheng, item.isRegistration);
        holder.setText(R.id.tv_autograph, item.content);
        holder.setText(R.id.tv_time, item.createTimeStr);
        // The checkbox also serves as the thumb counter: its text is thumbsCount, and its checked
        // state is set further down from isThumb.
        holder.setText(R.id.checkbox_same_city_zan, item.thumbsCount + "");
        holder.setText(R.id.recommend_height, item.height);
        // Age gets the 岁 suffix, so an age of 25 shows as 25岁.
        holder.setText(R.id.recommend_age, item.age + "岁");

        ImageView image1 = holder.findView(R.id.phone_list_one);
        ImageView image2 = holder.findView(R.id.phone_list_two);
        ImageView image3 = holder.findView(R.id.phone_list_three);
        ImageView image4 = holder.findView(R.id.phone_list_four);
        ImageView phone_list_video = holder.findView(R.id.phone_list_video);
        ImageView phone_list_video_image = holder.findView(R.id.phone_list_video_image);


        ArrayList<String> list = item.fileUrlList;

        if (1 == item.type) {
            // With no URLs, all four picture slots and both phone_list_video views are gone.
            if (list.size() == 0) {
                setGoneImage(holder);
                holder.setGone(R.id.phone_list_video_image, true);
                holder.setGone(R.id.phone_list_video, true);
            } else {
                holder.setGone(R.id.phone_list_video_image, true);
                holder.setGone(R.id.phone_list_video, true);
                setVisibleImage(holder);
                // setVisibleImage first shows all four slots; then slots two to four stay shown
                // only as far as the list reaches. For example, two URLs leave slots one and two
                // shown and hide three and four.
                holder.setVisible(R.id.phone_list_two, list.size() > 1);
                holder.setVisible(R.id.phone_list_three, list.size() > 2);
                holder.setVisible(R.id.phone_list_four, list.size() > 3);
                // Only indexes 0 to 3 map to a slot, so a list of six URLs loads four pictures and
                // skips the rest.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        GlideUtils.glide(context, image1, list.get(i));
                    }
                    if (i == 1) {
                        GlideUtils.glide(context, image2, list.get(i));
                    }
                    if (i == 2) {
                        GlideUtils.glide(context, image3, list.get(i));
                    }
                    if (i == 3) {
                        GlideUtils.glide(context, image4, list.get(i));
                    }

                }
            }

        } else if (2 == item.type) {
            // Type 2 shows no media at all.
            setGoneImage(holder);
            holder.setGone(R.id.phone_list_video, true);
            holder.setGone(R.id.phone_list_video_image, true);

        } else {
            // Any other type: the picture slots are hidden, and the phone_list_video pair is shown
            // with the first URL loaded by GlideUtils.showImg.
            setGoneImage(holder);
            phone_list_video_image.setVisibility(View.VISIBLE);
            phone_list_video.setVisibility(View.VISIBLE);
            // If reading the first URL throws, for example on an empty list, the catch clears any
            // earlier Glide request on the view. This stops a recycled row from keeping the
            // previous item's image.
            try {
                GlideUtils.showImg(context, phone_list_video, item.getFileUrlList().get(0));
            } catch (Exception e) {
                Glide.with(phone_list_video).clear(phone_list_video);
            }

        }

        // Sex code: 0 gives 保密, 1 gives 男, and any other value gives 女.
        int sex = item.sex;
        if (0 == sex) holder.setText(R.id.recommend_identity, "保密");
        else if (1 == sex) holder.setText(R.id.recommend_identity, "男");
        else holder.setText(R.id.recommend_identity, "女");

        // findView can return null, hence the guards. Setting the state both ways keeps a recycled
        // row from carrying its old checked state.
        CheckBox checkBox = holder.findView(R.id.checkbox_same_city_zan);

        if (item.isThumb) {
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        } else {
            if (checkBox != null) {
                checkBox.setChecked(false);

            }

        }

        // Not yet accosted: icon_dashan with 搭讪. Otherwise: icon_siliao with 私聊.
        if (!item.getIsAccost()) {
            holder.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_dashan);
            holder.setText(R.id.recommend_dasan_siliao, "搭讪");
        } else {
            holder.setText(R.id.recommend_dasan_siliao, "私聊");
            holder.setImageResource(R.id.recommend_image_siliao, R.mipmap.icon_siliao);
        }

    }

    /**
     * Shows all four picture slots; the caller then hides the ones past the end of the list.
     */
    private void setVisibleImage(BaseViewHolder holder) {
        holder.setVisible(R.id.phone_list_one, true);
        holder.setVisible(R.id.phone_list_two, true);
        holder.setVisible(R.id.phone_list_three, true);
        holder.setVisible(R.id.phone_list_four, true);
    }

    /**
     * Hides all four picture slots; used by every branch that shows no pictures.
     */
    private void setGoneImage(BaseViewHolder holder) {
        holder.setGone(R.id.phone_list_one, true);
        holder.setGone(R.id.phone_list_two, true);
        holder.setGone(R.id.phone_list_three, true);
        holder.setGone(R.id.phone_list_four, true);
    }
}
