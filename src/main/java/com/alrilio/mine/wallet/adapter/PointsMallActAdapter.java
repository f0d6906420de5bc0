/*
 * Binds each points-to-cash option to a row that shows the cash amount in yuan twice, plus the
 * points it costs.
 */
package com.alrilio.mine.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.RechargeActBean;

/**
 * 积分金币的adapter
 */
public class PointsMallActAdapter extends BaseQuickAdapter<RechargeActBean.PriceIntegralAmountListBean, BaseViewHolder> {

    public PointsMallActAdapter() {
        super(R.layout.act_points_mall_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeActBean.PriceIntegralAmountListBean item) {
        // amount is in hundredths and is cut by integer division, so 1050 shows as "10元"; this is
        // the same bean type that WithdrawalAct reads from its "data" extra.
        helper.setText(R.id.pointsMallMonetTv, item.amount / 100 + "元");
        helper.setText(R.id.pointsMallMonetSmallTv, item.amount / 100 + "元");
        helper.setText(R.id.pointsMallTv, item.showIntegral + "积分");
    }
}
