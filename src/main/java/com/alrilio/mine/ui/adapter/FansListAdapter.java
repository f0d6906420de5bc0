/*
 * Binds each follower record to a list row: a rounded avatar, the nickname, a verification mark,
 * and a " | "-joined line built from age, height and profession. The right-hand button icon
 * depends on whether the user is already followed. Taps on that button are passed to the one
 * listener set through setOnItemButtonClickListener, so the host decides whether to open a chat or
 * send a follow request. Implementing LoadMoreModule gives the adapter the load-more footer that
 * the hosting list pages through.
 */
package com.alrilio.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.library.widget.image.ImageType;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.FansListBean;

public class FansListAdapter extends BaseQuickAdapter<FansListBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private int imageViewWidth;
    private int rx;
    private OnItemButtonClickListener onItemButtonClickListener;

    public FansListAdapter(Context mContext) {
        super(R.layout.list_item_fans_list);
        this.mContext = mContext;
        // Radius and avatar size are converted from dp to pixels once here, so each bind reuses
        // them.
        rx = TXDensityUtils.dip2px(mContext, 10);
        imageViewWidth = TXDensityUtils.dip2px(mContext, 50);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FansListBean fansListBean) {
        ImageView mUserAvatarImg = baseViewHolder.getView(R.id.mUserAvatar);
        new GlideImageLoader.Build()
                .setContext(mContext)
                .setImageView(mUserAvatarImg)
                .setImageType(ImageType.ROUND)
                .setRound(rx, rx)
                .setSize(imageViewWidth, imageViewWidth)
                .setUrl(fansListBean.getAvatar())
                .build()
                .load();
        StringBuffer stringBuffer = new StringBuffer();
        // index is one more than the number of parts already written, and " | " goes before a part
        // only when index > 1, so the line never starts with a separator. Example: age 0, height
        // "170", profession "teacher" gives "170 | teacher".
        int index = 1;
        if (fansListBean.getAge() > 0) {
            stringBuffer.append(fansListBean.getAge());
            stringBuffer.append("岁");
            index += 1;
        }
        // An empty value or the literal text "null" in any case is skipped, so a serialized null
        // is never shown.
        if (!TextUtils.isEmpty(fansListBean.getHeight()) && !"null".equalsIgnoreCase(fansListBean.getHeight())) {
            if (index > 1) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(fansListBean.getHeight());
            index += 1;
        }
        if (!TextUtils.isEmpty(fansListBean.getProfession()) && !"null".equalsIgnoreCase(fansListBean.getProfession())) {
            if (index > 1) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(fansListBean.getProfession());
        }
        baseViewHolder
                .setText(R.id.mUserNickName, TextUtils.isEmpty(fansListBean.getNickName()) ? "" : fansListBean.getNickName())
                .setVisible(R.id.mAuthenticationMark, fansListBean.isRegistration())
                .setText(R.id.mUserAgeAndHeight, stringBuffer.toString());
        ImageView mRightOperationButtonImg = baseViewHolder.getView(R.id.mRightOperationButton);
        // Followed users get the chat icon and everyone else gets the follow icon. The listener
        // receives the whole bean, so it can read isFollow itself.
        if (fansListBean.isFollow()) {
            mRightOperationButtonImg.setImageResource(R.mipmap.fans_list_chat_icon);
        } else {
            mRightOperationButtonImg.setImageResource(R.mipmap.fans_list_follow_icon);
        }
        // The listener is read when the button is clicked, not when the row is bound, so setting
        // it after binding still works. With no listener set, a click does nothing.
        mRightOperationButtonImg.setOnClickListener(v -> {
            if (null != onItemButtonClickListener) {
                onItemButtonClickListener.onClickRightOperationButton(fansListBean);
            }
        });
    }

    public interface OnItemButtonClickListener {
        void onClickRightOperationButton(FansListBean fansListBean);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }
}
