/*
 * Shows the points mall as a two-column grid of price and points options. The options come from
 * the RechargeActBean that MyWalletAct passes as the serializable "data" extra. Tapping the change
 * button of an item opens the withdrawal screen with that item. A separate link opens the
 * withdrawal record screen.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityPointsMallBinding;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.wallet.adapter.PointsMallActAdapter;

import java.util.List;

/**
 * 积分商城
 */
@Route(path = "/mine/points_mall_Act")
public class PointsMallAct extends NoPresenterBaseActivity<ActivityPointsMallBinding> {

    private PointsMallActAdapter pointsMallActAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_mall;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = mBinding.pointsMallRecycler;
        pointsMallActAdapter = new PointsMallActAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(pointsMallActAdapter);
        // This layout shows when the list is empty, including when the extra was absent and
        // setList never ran.
        pointsMallActAdapter.setEmptyView(R.layout.empty_view);
        // Only taps on this child view reach onItemChildClick below. Taps elsewhere on an item do
        // nothing here.
        pointsMallActAdapter.addChildClickViewIds(R.id.pointsMallChangeTv);
    }

    @Override
    public void initData() {
        super.initData();
        // Returns null when the extra is absent. MyWalletAct can send a null data object, and that
        // case skips the list.
        RechargeActBean rechargeActBean = (RechargeActBean) getIntent().getSerializableExtra("data");
        if (rechargeActBean != null) {
            List<RechargeActBean.PriceIntegralAmountListBean> priceIntegralAmountList = rechargeActBean.priceIntegralAmountList;

            // Replaces the adapter contents with the option list carried by the bean.
            pointsMallActAdapter.setList(priceIntegralAmountList);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(view ->
                finish()
        );
        //提现记录
        mBinding.WithdrawalRecordTv.setOnClickListener(view ->
                ARouter.getInstance().build("/mine/withdrawal_record_act")
                        .navigation()
        );
        pointsMallActAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current list, which holds the
                // PriceIntegralAmountListBean objects set in initData.
                RechargeActBean.PriceIntegralAmountListBean itemData = ((RechargeActBean.PriceIntegralAmountListBean) adapter.getData().get(position));

                // Passes the tapped option on as the serializable "data" extra for the withdrawal
                // screen.
                ARouter.getInstance().build("/mine/withdrawal_act")
                        .withSerializable("data", itemData)
                        .navigation();

            }
        });
    }
}
