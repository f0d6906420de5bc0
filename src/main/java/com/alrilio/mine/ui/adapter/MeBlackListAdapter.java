/*
 * Binds blocked-user rows: the nickname, the block time, a rounded avatar, and a delete button
 * that reports its row position to a registered listener. Only the last row shows a footer. Its
 * text compares the number of loaded items with the total given to setTotalCount, so the host must
 * keep that total current as pages arrive.
 */
package com.alrilio.mine.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.view.adapter.RecyclerViewHoler;
import com.alrilio.common.view.adapter.TXBaseRecyclerListAdapter;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.library.widget.image.ImageType;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.MeBlackListDataBean;

public class MeBlackListAdapter extends TXBaseRecyclerListAdapter<MeBlackListDataBean> {

    /**
     * Total number of items to expect. Until setTotalCount is called it stays 0, so any non-null
     * list counts as complete and the footer shows the all-loaded text.
     */
    private int totalCount;
    /**
     * Field initializers run after super(context, typeLayout) returns, so these use the mContext
     * the superclass holds at that point.
     */
    private final int imageWidth = TXDensityUtils.dip2px(mContext, 50);
    private final int round = TXDensityUtils.dip2px(mContext, 10);

    public MeBlackListAdapter(Context context, int typeLayout) {
        super(context, typeLayout);
    }

    @Override
    protected void getView(RecyclerViewHoler holer, MeBlackListDataBean item, int position) throws Exception {
        holer.setText(R.id.mBlackListItemUserName, item.getNickName()).
                setText(R.id.mBlackListItemTime, item.getShieldTime());
        ImageView mImageView = holer.getView(R.id.mBlackListItemImg);
        new GlideImageLoader.Build()
                .setContext(mContext)
                .setImageType(ImageType.ROUND)
                .setImageView(mImageView)
                .setUrl(item.getAvatar())
                .setSize(imageWidth, imageWidth)
                .setRound(round, round)
                .build().load();
        // Reports the position this row was bound with, not a value looked up at click time.
        holer.getView(R.id.mBlackListItemDeleteButton).setOnClickListener(view -> {
            if (null != mOnClickListener) {
                mOnClickListener.onClick(position);
            }
        });
        // Example: 20 loaded with a total of 45 gives the load-more hint, while 45 loaded gives
        // the all-loaded text.
        if (null != getData() && getData().size() >= totalCount) {
            holer.setText(R.id.mListItemButtonText, "已加载全部内容");
        } else {
            holer.setText(R.id.mListItemButtonText, "上滑加载更多...");
        }
        // The footer is made visible on the final row and hidden on every other row, because
        // recycled holders keep their previous visibility.
        if (null != getData() && getData().size() > 0 && position == getData().size() - 1) {
            holer.setVisible(R.id.mListItemButtonLayout);
        } else {
            holer.setGone(R.id.mListItemButtonLayout);
        }
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
