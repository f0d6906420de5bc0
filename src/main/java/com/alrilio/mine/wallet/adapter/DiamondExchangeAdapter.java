/*
 * Binds each diamond exchange option to a row reading "兑换N钻石" with its "M积分" cost.
 */
package com.alrilio.mine.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.RechargeActBean;

/**
 * 兑换钻石的adapter
 */
public class DiamondExchangeAdapter extends BaseQuickAdapter<RechargeActBean.PriceIntegralDiamondListBean, BaseViewHolder> {

    public DiamondExchangeAdapter() {
        super(R.layout.act_diamond_xchange_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeActBean.PriceIntegralDiamondListBean item) {
        // showDiamond and showIntegral are printed as given, with no division by 10 as some other
        // wallet adapters apply.
        helper.setText(R.id.exchangeDiamondsTv,"兑换" + item.showDiamond + "钻石");
        helper.setText(R.id.integralTv, item.showIntegral + "积分");
    }
}
