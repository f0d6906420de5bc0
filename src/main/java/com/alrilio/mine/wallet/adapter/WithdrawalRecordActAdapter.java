/*
 * Binds withdrawal record rows: a day header for items flagged isShow, the time, the amount in
 * yuan, a title chosen by payout method and a status icon chosen by order status. The isShow flags
 * come from WithdrawalRecordAct.filterData, which uses the same first piece of SplitUtil.split
 * that this adapter uses as the header text.
 */
package com.alrilio.mine.wallet.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.WithdrawListBean;
import com.alrilio.mine.utils.SplitUtil;

/**
 * 提现明细记录的adapter
 */
public class WithdrawalRecordActAdapter extends BaseQuickAdapter<WithdrawListBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public WithdrawalRecordActAdapter() {
        super(R.layout.act_withdraw_record_adapter_item);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawListBean.ListBean listBean) {
        try {
            // If splitting or indexing throws, the header shows the full createTime.
            String date = SplitUtil.split(listBean.createTime).get(0);
            baseViewHolder.setText(R.id.pointsItemHeaderTv, date);
        } catch (Exception e) {
            baseViewHolder.setText(R.id.pointsItemHeaderTv, listBean.createTime);
        }
        //如果是同一个日期就隐藏
        if (listBean.isShow) {
            // setGone(false) shows the header; both branches run so that recycled rows are reset.
            baseViewHolder.setGone(R.id.pointsItemHeader, false);
        } else {
            baseViewHolder.setGone(R.id.pointsItemHeader, true);
        }
        baseViewHolder.setText(R.id.withdrawTime, listBean.createTime);
        // Divided as a double, so 1050 shows as "10.5元" and 1000 as "10.0元".
        baseViewHolder.setText(R.id.moneyTv, (listBean.money / 100.0) + "元");
        ImageView imageView = baseViewHolder.findView(R.id.image_type);
        int type = listBean.orderStatus;
        int orderType = listBean.orderType;

        // orderType 1 is WeChat, 0 is Alipay and any other value is bank card, matching the codes
        // WithdrawalAct sends (0 and 2).
        if (1 == orderType) {
            baseViewHolder.setText(R.id.withdrawTitle, "提现到微信账户");
        } else if (orderType == 0) {
            baseViewHolder.setText(R.id.withdrawTitle, "提现到支付宝账户");
        } else {
            baseViewHolder.setText(R.id.withdrawTitle, "提现到银行卡账户");
        }

        // Statuses 3 and 4 each have their own icon; 1, 2 and any other value share one icon.
        if (1 == type) {
            imageView.setImageDrawable(getContext().getDrawable(R.mipmap.icon_tixianzhong));
        } else if (2 == type) {
            imageView.setImageDrawable(getContext().getDrawable(R.mipmap.icon_tixianzhong));
        } else if (3 == type) {
            imageView.setImageDrawable(getContext().getDrawable(R.mipmap.icon_tixianchenggong));
        } else if (4 == type) {
            imageView.setImageDrawable(getContext().getDrawable(R.mipmap.icon_tixianshibai));
        } else {
            imageView.setImageDrawable(getContext().getDrawable(R.mipmap.icon_tixianzhong));
        }


    }
}
