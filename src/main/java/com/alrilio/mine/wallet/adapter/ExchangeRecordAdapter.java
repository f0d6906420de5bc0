/*
 * Binds each diamond exchange record to a row with its diamond count, points and creation time,
 * and takes part in the library's load-more paging through LoadMoreModule.
 */
package com.alrilio.mine.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.DetailedListBean;

/**
 * 兑换钻石明细的adapter
 */
public class ExchangeRecordAdapter extends BaseQuickAdapter<DetailedListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public ExchangeRecordAdapter() {
        super(R.layout.act_exchange_record_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailedListBean.ListBean listBean) {
        // Values are printed as given; unlike the points and diamond lists, this list has no
        // per-day header.
        baseViewHolder.setText(R.id.tvDiamondsTv, listBean.showDiamond + "钻石");
        baseViewHolder.setText(R.id.timeExchangeTv, listBean.createTime);
        baseViewHolder.setText(R.id.integralExchangeTv, listBean.showIntegral + "积分");
    }
}
