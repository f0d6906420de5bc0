/*
 * Fills each row of a load-more list from a RecentVisitorsBean with a rounded avatar, the
 * nickname, an age-and-height line, the signature and an icon button. Avatar size and corner
 * radius are converted once in the constructor and shared by all rows. A tap on the button passes
 * that row's bean to the one listener registered through setOnItemButtonClickListener, and is
 * ignored while no listener is set.
 */
package com.example.rongim.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.library.widget.image.ImageType;
import com.example.rongim.R;
import com.example.rongim.bean.RecentVisitorsBean;

/**
 * Rows of my recent visitors; the button chats when I have greeted them, else greets them.
 */
public class RecentVisitorsAdapter extends BaseQuickAdapter<RecentVisitorsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Needed by the image loader on every bind.
     */
    private Context mContext;
    /**
     * Square size requested for the avatar, taken from dip2px of 50.
     */
    private int imageViewWidth;
    /**
     * Corner radius for both axes of the rounded avatar, taken from dip2px of 10.
     */
    private int rx;
    private OnItemButtonClickListener onItemButtonClickListener;

    public RecentVisitorsAdapter(Context mContext) {
        super(R.layout.list_item_recent_visitors);
        this.mContext = mContext;
        rx = TXDensityUtils.dip2px(mContext, 10);
        imageViewWidth = TXDensityUtils.dip2px(mContext, 50);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecentVisitorsBean bean) {
        ImageView mUserAvatarImg = baseViewHolder.getView(R.id.mUserAvatar);
        new GlideImageLoader.Build()
                .setContext(mContext)
                .setImageView(mUserAvatarImg)
                .setImageType(ImageType.ROUND)
                .setRound(rx, rx)
                .setSize(imageViewWidth, imageViewWidth)
                .setUrl(bean.getAvatar())
                .build()
                .load();
        // For example, age 30 with height 180cm gives "30岁 | 180cm", age 0 gives only "180cm", and
        // a height that is empty or reads null in any case is dropped.
        StringBuffer stringBuffer = new StringBuffer();
        if (bean.getAge() > 0) {
            stringBuffer.append(bean.getAge());
            stringBuffer.append("岁");
        }
        if (!TextUtils.isEmpty(bean.getHeight()) && !"null".equalsIgnoreCase(bean.getHeight())) {
            // The separator appears only when the age part was written first.
            if (stringBuffer.length() > 0) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(bean.getHeight());
        }
        // Null or empty nickname and signature become empty text, so a recycled row never keeps
        // the previous user's values.
        baseViewHolder
                .setText(R.id.mUserNickName, TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName())
                .setText(R.id.mUserAgeAndHeight, stringBuffer.toString())
                .setText(R.id.mUserDesc, TextUtils.isEmpty(bean.getAutograph()) ? "" : bean.getAutograph());
        ImageView mOperationButtonImg = baseViewHolder.getView(R.id.mOperationButton);
        // The icon follows accostStatus, the same flag the activity checks to choose between chat and greeting.
        if (bean.isAccostStatus()) {
            mOperationButtonImg.setImageResource(R.mipmap.icon_siliao);
        } else {
            mOperationButtonImg.setImageResource(R.mipmap.icon_dashan);
        }
        // A new listener is set on each bind so the bean it captures belongs to the row currently
        // displayed. The listener field is checked at tap time, not at bind time.
        mOperationButtonImg.setOnClickListener(v -> {
            if (null != onItemButtonClickListener) {
                onItemButtonClickListener.onClickOperationButton(bean);
            }
        });
    }

    public interface OnItemButtonClickListener {
        void onClickOperationButton(RecentVisitorsBean bean);
    }

    /**
     * Overwrites any previous listener. null turns taps into no-ops.
     */
    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }
}
