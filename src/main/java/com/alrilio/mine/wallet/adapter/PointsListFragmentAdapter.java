/*
 * Binds points transaction rows using the same item layout as the diamond details. It shows a day
 * header for items flagged isShow, takes the balance and change from their show fields, and colors
 * the change by the sign of the raw integral.
 */
package com.alrilio.mine.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.DetailedListBean;
import com.alrilio.mine.utils.SplitUtil;

/**
 * 积分明细的adapter
 */
public class PointsListFragmentAdapter extends BaseQuickAdapter<DetailedListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public PointsListFragmentAdapter() {
        super(R.layout.fragment_point_list_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailedListBean.ListBean listBean) {
        //如果是同一个日期就隐藏
        if (listBean.isShow) {
            // A shown header uses setVisible and a hidden one uses setGone; both branches run so
            // that a recycled row does not keep the previous item's header state.
            baseViewHolder.setVisible(R.id.pointsItemHeader, true);
        } else {
            baseViewHolder.setGone(R.id.pointsItemHeader, true);
        }
        try {
            // Any exception from splitting or indexing falls back to the full createTime.
            String date = SplitUtil.split(listBean.createTime).get(0);
            baseViewHolder.setText(R.id.timeTv, date);
        } catch (Exception e) {
            baseViewHolder.setText(R.id.timeTv, listBean.createTime);
        }
        int integral = listBean.integral;
        //description备注
        baseViewHolder.setText(R.id.orderDescTv, listBean.orderDesc);
        //余额
        baseViewHolder.setText(R.id.diamondBalanceTv, "余额:" + listBean.showBalanceIntegral + "积分");
        baseViewHolder.setText(R.id.createTimeTv, listBean.createTime);
        //正负数值不同颜色
        if (integral < 0) {
            baseViewHolder.setTextColorRes(R.id.integralTv, R.color.red_text_color);
        } else {
            baseViewHolder.setTextColorRes(R.id.integralTv, R.color.color_50C074);
        }
        //数值
        baseViewHolder.setText(R.id.integralTv, listBean.showIntegral + "积分");

    }
}
