/*
 * Binds each followed user to a row in the same way as the fans list: a rounded 50dp avatar, the
 * nickname, a verification mark, and an age | height | profession line. Unlike that adapter, the
 * right-hand button keeps whatever icon the layout gives it. Every tap on it is passed to the
 * registered listener as a cancel-follow request for that row's bean. LoadMoreModule supplies the
 * paging footer used by the hosting list.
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
import com.alrilio.mine.presenter.bean.FollowListBean;

public class FollowListAdapter extends BaseQuickAdapter<FollowListBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private int imageViewWidth;
    private int rx;
    private OnItemButtonClickListener onItemButtonClickListener;

    public FollowListAdapter(Context mContext) {
        super(R.layout.list_item_follow_list);
        this.mContext = mContext;
        // Pixel sizes are computed once per adapter, so binding does no density conversion.
        rx = TXDensityUtils.dip2px(mContext, 10);
        imageViewWidth = TXDensityUtils.dip2px(mContext, 50);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FollowListBean followListBean) {
        ImageView mUserAvatarImg = baseViewHolder.getView(R.id.mUserAvatar);
        new GlideImageLoader.Build()
                .setContext(mContext)
                .setImageView(mUserAvatarImg)
                .setImageType(ImageType.ROUND)
                .setRound(rx, rx)
                .setSize(imageViewWidth, imageViewWidth)
                .setUrl(followListBean.getAvatar())
                .build()
                .load();
        StringBuffer stringBuffer = new StringBuffer();
        // index counts parts written plus one, so " | " is added only after an earlier part.
        // Example: age 25, height "null", profession "" gives just the age with its suffix and no
        // separator.
        int index = 1;
        if (followListBean.getAge() > 0) {
            stringBuffer.append(followListBean.getAge());
            stringBuffer.append("岁");
            index += 1;
        }
        if (!TextUtils.isEmpty(followListBean.getHeight()) && !"null".equalsIgnoreCase(followListBean.getHeight())) {
            if (index > 1) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(followListBean.getHeight());
            index += 1;
        }
        if (!TextUtils.isEmpty(followListBean.getProfession()) && !"null".equalsIgnoreCase(followListBean.getProfession())) {
            if (index > 1) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(followListBean.getProfession());
        }
        baseViewHolder
                .setText(R.id.mUserNickName, TextUtils.isEmpty(followListBean.getNickName()) ? "" : followListBean.getNickName())
                .setVisible(R.id.mAuthenticationMark, followListBean.isRegistration())
                .setText(R.id.mUserAgeAndHeight, stringBuffer.toString());
        ImageView mRightOperationButtonImg = baseViewHolder.getView(R.id.mRightOperationButton);
        // No icon is chosen here, so every row shows the same button. The listener is looked up at
        // click time, and a click does nothing when none is registered.
        mRightOperationButtonImg.setOnClickListener(v -> {
            if (null != onItemButtonClickListener) {
                onItemButtonClickListener.onClickCancelButton(followListBean);
            }
        });
    }

    /**
     * Single callback for the row button. It receives the bound bean, so the host can read the
     * user id to cancel.
     */
    public interface OnItemButtonClickListener {
        void onClickCancelButton(FollowListBean followListBean);
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        this.onItemButtonClickListener = onItemButtonClickListener;
    }
}
