/*
 * Shows the wallet screen and keeps it current. initView creates the RechargeActViewModel,
 * initData binds its rechargeActBean LiveData to the layout, and onResume calls myWallet() so the
 * figures reload whenever the screen comes back to the front. The exchange and withdrawal buttons
 * read the latest loaded value and pass its data object to routed screens as the serializable
 * "data" extra. initView must run before initData, onResume and the click handlers, because they
 * all dereference the view model.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityMyWalletBinding;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.viewmodel.RechargeActViewModel;

/**
 * 我的钱包 界面
 */
@Route(path = "/mine/my_wallet_Act")
public class MyWalletAct extends NoPresenterBaseActivity<ActivityMyWalletBinding> {
    private RechargeActViewModel rechargeActViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Each emission rebinds the layout with the unwrapped data, so the bound values change
        // only after a load finishes.
        rechargeActViewModel.rechargeActBean.observe(this, rechargeActBeanStatusBean -> mBinding.setRechargeActBean(rechargeActBeanStatusBean.getData()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the exchange or withdrawal screens, so a
        // balance changed there shows up here.
        rechargeActViewModel.myWallet();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.actDetailedBack.setOnClickListener(view ->
                finish()
        );
        mBinding.myWalletDetailedList.setOnClickListener(view ->
                RouterUtils.startActivity(this, "/mine/points_list_Act")
        );

        //钻石兑换
        mBinding.myWalletExchange.setOnClickListener(view -> {
            // Before the first load finishes the value is null, so a tap does nothing.
            if (rechargeActViewModel.rechargeActBean.getValue() != null) {

                RechargeActBean data = rechargeActViewModel.rechargeActBean.getValue().getData();

                // Exchange opens only when loaded data exists.
                if (data != null) {
                    ARouter.getInstance().build("/mine/diamond_exchange_act")
                            .withSerializable("data", data)
                            .navigation();
                }
            }
        });
        //积分提现
        mBinding.myWalletWithdrawal.setOnClickListener(view -> {
            if (rechargeActViewModel.rechargeActBean.getValue() != null) {


                // Unlike the exchange handler, this forwards data even when it is null.
                // PointsMallAct then finds no extra and leaves its list unset.
                RechargeActBean data = rechargeActViewModel.rechargeActBean.getValue().getData();

                ARouter.getInstance().build("/mine/points_mall_Act")
                        .withSerializable("data", data)
                        .navigation();
            }
        });
    }
}
