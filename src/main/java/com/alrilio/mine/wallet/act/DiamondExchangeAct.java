/*
 * Lists integral-to-diamond exchange options from the RechargeActBean passed in the intent extra
 * "data" and lets the user exchange one. A click copies the option's integral, showIntegral and
 * diamond into fields, checks the local integral balance and sends integralExchange. On success,
 * the statusBean observer reads the same fields to lower both integral balances and to add the
 * diamonds to the local RongUserSource balance. The exchanging flag blocks new clicks while a
 * request is pending, so those fields keep the values of the request in flight.
 */
package com.alrilio.mine.wallet.act;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityDiamondExchangeBinding;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.mine.wallet.adapter.DiamondExchangeAdapter;
import com.alrilio.pub_mod.UserHelper;

import java.util.List;

@Route(path = "/mine/diamond_exchange_act")
public class DiamondExchangeAct extends NoPresenterBaseActivity<ActivityDiamondExchangeBinding> {

    private RechargeActViewModel rechargeActViewModel;
    private DiamondExchangeAdapter diamondExchangeAdapter;
    private RechargeActBean data;
    /**
     * The integral balance used for the affordability check. It stays 0 when no data extra was
     * given, and then every exchange fails the check.
     */
    private int integral;

    /**
     * The display balance passed on to the exchange record screen.
     */
    private float showIntegral;

    private int diamond = 0;
    private int choiceIntegral;
    private float changeShowIntegral;
    /**
     * True from the moment an exchange is sent until the observer receives its reply.
     */
    private boolean exchanging;


    @Override
    public int getLayoutId() {
        return R.layout.activity_diamond_exchange;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);

        RecyclerView diamondExchangeRecycler = mBinding.diamondExchangeRecycler;
        diamondExchangeAdapter = new DiamondExchangeAdapter();
        diamondExchangeRecycler.setLayoutManager(new GridLayoutManager(this,2));
        diamondExchangeRecycler.setAdapter(diamondExchangeAdapter);
        diamondExchangeAdapter.addChildClickViewIds(R.id.exchangeTv);

        data = (RechargeActBean) getIntent().getSerializableExtra("data");
        if(data != null){
            List<RechargeActBean.PriceIntegralDiamondListBean> priceIntegralDiamondList = data.priceIntegralDiamondList;
            integral = data.integral;
            showIntegral = data.showIntegral;
            diamondExchangeAdapter.setList(priceIntegralDiamondList);
        }

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        rechargeActViewModel.statusBeanLIveData.observe(this,statusBean -> {
            // Cleared on any reply, success or not, so the user can exchange again.
            exchanging = false;
            if(statusBean.getStatus() == 200){
                TXToastUtils.showToast("兑换成功");
                // Example: a balance of 500 and an option costing 300 leave a balance of 200. A
                // second 300 option then fails the check.
                integral -= choiceIntegral;
                RongUserSource source = new RongUserSource();
                String userId = UserHelper.getInstance().getUserId();
                // Credits the exchanged diamonds to the current user's locally stored balance.
                source.addBalance(userId,diamond);
                showIntegral -= changeShowIntegral;
            }
        });
        diamondExchangeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(exchanging){
                return;
            }
            RechargeActBean.PriceIntegralDiamondListBean item = (RechargeActBean.PriceIntegralDiamondListBean) adapter.getData().get(position);
            choiceIntegral = item.integral;
            changeShowIntegral = item.showIntegral;
            diamond = item.diamond;
            // A balance of 0 is refused even for an option costing 0. Otherwise the balance must
            // cover the option's integral.
            if(integral != 0 && integral >= choiceIntegral){
                exchanging = true;
                // Both amounts are sent as decimal strings.
                rechargeActViewModel.integralExchange(diamond+"",choiceIntegral+"");
            }
            else {
                TXToastUtils.showToast("您的积分不足");
            }
        });
        mBinding.back.setOnClickListener(v -> finish());
        mBinding.exchangeRecordTv.setOnClickListener(v -> {
            // Passes the display balance as it stands after any exchanges made on this screen.
            ARouter.getInstance().build("/mine/exchange_record_act").withFloat("showIntegral",showIntegral).navigation();
        });
    }
}
