/*
 * Binds recharge packages and highlights the row at selectPosition with a different background and
 * a check icon. Diamonds are shown in tenths and the price in whole yuan, and a bonus badge
 * appears when the package gives extra diamonds.
 */
package com.alrilio.mine.wallet.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.RechargeActBean;

/**
 * 充值的adapter
 */
public class RechargeActAdapter extends BaseQuickAdapter<RechargeActBean.AmountDiamondListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first package is highlighted before any selection is made.
     */
    public int selectPosition = 0;

    public RechargeActAdapter() {
        super(R.layout.activity_adapter_recharge_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeActBean.AmountDiamondListBean item) {
        LinearLayout lin_bg = helper.findView(R.id.act_recharge_lin_bg);
        // Each bind sets both the background and the icon, so a recycled row loses an old
        // highlight.
        if (helper.getAdapterPosition() == selectPosition) {
            lin_bg.setBackground(getRecyclerView().getContext().getDrawable(R.drawable.bg_ffff0059));
            helper.setVisible(R.id.icon_duidou, true);
        } else {
            lin_bg.setBackground(getRecyclerView().getContext().getDrawable(R.drawable.bg_ffcccccc));
            helper.setGone(R.id.icon_duidou, true);
        }
        // A giveDiamond of 0 hides the badge, and 50 shows "多送5钻石".
        if (item.giveDiamond == 0) {
            helper.setGone(R.id.rechargeRelative,true);
        } else {
            helper.setVisible(R.id.rechargeRelative,true);
            helper.setText(R.id.tvRechargeGiveDiamond,"多送"+item.giveDiamond / 10 +"钻石");
        }
        helper.setText(R.id.tvDiamonds, item.diamond / 10 + "");
        // Integer division, so an amount of 600 shows as ￥6.
        helper.setText(R.id.tvMoney, "￥" + item.amount / 100);

    }

    /**
     * Only stores the index; rows already on screen keep their look until they are rebound, so the
     * caller has to refresh the adapter.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
