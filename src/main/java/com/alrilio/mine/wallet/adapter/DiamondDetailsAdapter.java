/*
 * Binds diamond transaction rows, showing a day header when the item's isShow flag is set, the
 * balance and change scaled down by 10, and the change colored by its sign. The isShow flags are
 * only read here and are computed elsewhere.
 */
package com.alrilio.mine.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.DiamondDetailsBean;
import com.alrilio.mine.utils.SplitUtil;

/**
 * 钻石明细的adapter
 */
public class DiamondDetailsAdapter extends BaseQuickAdapter<DiamondDetailsBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public DiamondDetailsAdapter() {
        super(R.layout.fragment_point_list_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiamondDetailsBean.ListBean listBean) {
        try {
            // The date is the first piece SplitUtil.split returns; if splitting or indexing
            // throws, the whole createTime is shown instead.
            String date = SplitUtil.split(listBean.createTime).get(0);
            baseViewHolder.setText(R.id.timeTv, date);

        } catch (Exception e) {
            baseViewHolder.setText(R.id.timeTv, listBean.createTime);
        }
        //如果是同一个日期就隐藏
        if (listBean.isShow) {
            // Both branches set visibility because a recycled row keeps the previous item's state.
            baseViewHolder.setGone(R.id.pointsItemHeader, false);
        } else {
            baseViewHolder.setGone(R.id.pointsItemHeader, true);
        }
        int integral = listBean.getDiamond();
        //余额
        baseViewHolder.setText(R.id.diamondBalanceTv, "余额:" + listBean.balanceDiamond / 10 + "钻石");
        baseViewHolder.setText(R.id.orderDescTv, listBean.orderDesc);
        baseViewHolder.setText(R.id.createTimeTv, listBean.createTime);
        //正负数值不同颜色
        if (integral < 0) {
            baseViewHolder.setTextColorRes(R.id.integralTv, R.color.red_text_color);
        } else {
            baseViewHolder.setTextColorRes(R.id.integralTv, R.color.color_50C074);
        }
        //数值
        baseViewHolder.setText(R.id.integralTv, listBean.diamond / 10 + "钻石");
    }
}
