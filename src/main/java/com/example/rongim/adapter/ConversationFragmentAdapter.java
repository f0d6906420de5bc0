/*
 * Binds call-record rows in a list with load-more support. For each VideoAndVoiceConversationBean,
 * convert loads the avatar as a rounded image, fills in the name and time, and switches views on
 * by the record's status, type and call type. Pixel sizes are converted from dp once in the
 * constructor and reused on every bind. getTime formats the duration that status 3 rows show.
 */
package com.example.rongim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.rongim.R;
import com.example.rongim.bean.VideoAndVoiceConversationBean;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.library.widget.image.ImageType;

public class ConversationFragmentAdapter extends BaseQuickAdapter<VideoAndVoiceConversationBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    /**
     * Corner radius in pixels, from 10dp, kept as a float for setRound.
     */
    private float rx;
    private int imageWidth;



    public ConversationFragmentAdapter(Context  mContext) {
        super(R.layout.conversation_fragment_adapter_item);
        this.mContext = mContext;
        // The avatar is requested as a fixed 50dp square, converted here once so convert does no
        // density work per row.
        imageWidth = TXDensityUtils.dip2px(mContext, 50);
        rx=TXDensityUtils.dip2px(this.mContext, 10);

    }





    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoAndVoiceConversationBean conversationBean) {
        new GlideImageLoader.Build() .setContext(mContext) .setImageView(baseViewHolder.getView(R.id.recommend_image)) .setImageType(ImageType.ROUND) .setSize(imageWidth, imageWidth) .setRound(rx, rx) .setUrl(conversationBean.getAvatar()) .build() .load();
        // Missing values are written as empty strings, so both text views are overwritten on every
        // bind.
        String tvName = TextUtils.isEmpty(conversationBean.getNickName()) ? "" : conversationBean.getNickName();
        String tvTime = TextUtils.isEmpty(conversationBean.getCreateTime()) ? "" : conversationBean.getCreateTime();
        baseViewHolder.setText(R.id.nickName_tv,tvName);
        baseViewHolder.setText(R.id.time_tv,tvTime);

        // Only status 3 shows the formatted duration; any other status shows answer_tv instead.
        // Each branch sets both views, so a recycled row can't keep the previous row's choice.
        if (conversationBean.getStatus() != 3) {
            baseViewHolder.setVisible(R.id.answer_tv,true).setGone(R.id.duration_tv,true);
        } else {
            baseViewHolder.setGone(R.id.answer_tv,true).setVisible(R.id.duration_tv,true).setText(R.id.duration_tv,getTime(conversationBean.getDuration()));

        }

        if (conversationBean.getType() == 0) {
            baseViewHolder.setGone(R.id.matching_tv,true);
        } else {
            baseViewHolder.setVisible(R.id.matching_tv,true);
        }
        ImageView recommendImageSiliao = baseViewHolder.getView(R.id.recommend_image_siliao);
        if (conversationBean.getCallType() == 1) {
            recommendImageSiliao.setImageResource(R.mipmap.icon_voice_call);

        } else {
            recommendImageSiliao.setImageResource(R.mipmap.icon_video_call);

        }

    }

    protected String getTime(int time) {
        if(time<=0){
            return ("00:00");
        }
        if (time < 10) {
            return "00:0" + time;
        }
        if (time < 60) {
            return "00:" + time;
        }
        int minutes = time / 60;
        int allSec = time - minutes * 60;
        // From 60 seconds up, the format changes to minutes and seconds with unit characters: 125
        // gives minutes 2 and allSec 5, so "02分05秒". Below 60, 7 gives "00:07" and 45 gives
        // "00:45".
        return new StringBuilder().append(minutes < 10 ? ("0" + minutes) : minutes + "").append("分").append(allSec < 10 ? "0" + allSec : allSec).append("秒").toString();
    }
}
