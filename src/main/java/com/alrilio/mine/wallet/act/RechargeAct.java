/*
 * Lets the user buy diamonds with WeChat Pay or Alipay. initData asks RechargeActViewModel for the
 * wallet, and its LiveData then supplies the balance and the list of recharge packages. The money,
 * diamond and giveDiamond fields hold the chosen package; the first package fills them by default,
 * and a tap on a package overwrites them. payTyp holds the chosen payment method. The recharge
 * button shows a loading dialog and creates an order. The alipay LiveData then returns a PayBean,
 * which starts the matching payment SDK. On success the diamonds are added to the locally stored
 * balance and the wallet is reloaded.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityRechargeBinding;
import com.alrilio.mine.presenter.bean.PayBean;
import com.alrilio.mine.presenter.bean.RechargeActBean;
import com.alrilio.mine.viewmodel.RechargeActViewModel;
import com.alrilio.mine.wallet.adapter.RechargeActAdapter;
import com.alrilio.pub_mod.UserHelper;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

/**
 * 充值 界面
 */
@Route(path = "/mine/activity_recharge")
public class RechargeAct extends NoPresenterBaseActivity<ActivityRechargeBinding> {

    /**
     * The WeChat button sets 1 and the Alipay button sets 2. It is sent as a string when the order
     * is created, and it defaults to 1.
     */
    public int payTyp = 1;
    private RechargeActAdapter rechargeActAdapter;
    private RechargeActViewModel rechargeActViewModel;

    private PictureLoadingDialog pictureLoadingDialog;//加载弹窗

    /**
     * Stays 0 until the package list arrives. When both this and diamond are 0, the recharge
     * button does nothing.
     */
    private int money = 0;   //充值金额
    private int giveDiamond = 0;  //赠送的钻石
    private long diamond = 0L;   //钻石币

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Created up front so that the order request and all the payment callbacks can dismiss the
        // same dialog.
        pictureLoadingDialog = new PictureLoadingDialog(this);//加载弹窗

        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);

        RecyclerView pointsListRechargeRecycler = mBinding.actRechargeRecycler;

        rechargeActAdapter = new RechargeActAdapter();

        // Three packages per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        pointsListRechargeRecycler.setAdapter(rechargeActAdapter);
        pointsListRechargeRecycler.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void initData() {
        super.initData();
        rechargeActViewModel.myWallet();
    }

    @Override
    public void initListener() {
        super.initListener();
        //钻石明细
        mBinding.tvDiamondDetails.setOnClickListener(view ->
                RouterUtils.startActivity(this, "/mine/diamond_details_act")
        );
        //显示钻石余额
        rechargeActViewModel.rechargeActBean.observe(this, rechargeActBeanStatusBean ->
                mBinding.diamondBalanceTv.setText(String.format("%s", rechargeActBeanStatusBean.getData().diamond / 10))
        );

        //充值金额列表
        rechargeActViewModel.amountDiamondListBean.observe(this, amountDiamondListBeans -> {
            // An empty list leaves the previous selection values in place. Otherwise the first
            // package becomes the default order values.
            if (amountDiamondListBeans.size() > 0) {
                money = amountDiamondListBeans.get(0).amount;
                diamond = amountDiamondListBeans.get(0).diamond;
                giveDiamond = amountDiamondListBeans.get(0).giveDiamond;
            }
            rechargeActAdapter.setList(amountDiamondListBeans);
        });

        rechargeActAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                RechargeActBean.AmountDiamondListBean item = (RechargeActBean.AmountDiamondListBean) adapter.getData().get(position);
                // These fields are read later by the recharge button and by the success callbacks,
                // so they must follow the highlighted item.
                money = item.amount;
                diamond = item.diamond;
                giveDiamond = item.giveDiamond;

                rechargeActAdapter.setSelectPosition(position);
                // A full refresh redraws both the old and the new selected item after the
                // selection moves.
                rechargeActAdapter.notifyDataSetChanged();
            }
        });
        //支付宝
        mBinding.actRechargeButtonAlipay.setOnClickListener(view -> {
            payTyp = 2;
            // Both buttons are cleared and then only the chosen one is checked, so exactly one is
            // checked after any tap.
            initButtonStatus();
            mBinding.actRechargeButtonAlipay.setChecked(true);
        });
        //微信
        mBinding.actRechargeButtonWechat.setOnClickListener(view -> {
            payTyp = 1;
            initButtonStatus();
            mBinding.actRechargeButtonWechat.setChecked(true);
        });
        //充值
        mBinding.tvRecharge.setOnClickListener(view -> {
            // Only both being 0 stops the request, which is the state before any package has
            // loaded.
            if (money == 0&&diamond == 0) {
                return;
            }
            pictureLoadingDialog.show();
            // Every value is sent as a string, for example money 6, diamond 60, payTyp 1 and
            // giveDiamond 0 become "6", "60", "1" and "0", along with the device Wi-Fi IP.
            rechargeActViewModel.createOrderRecharge(money + "", diamond + "", payTyp + "", "充值钻石", getLocalIpAddress(this), giveDiamond + "");
        });

        //下单成功后调起支付
        rechargeActViewModel.alipay.observe(this, payBean -> {
            // Type 1 starts WeChat Pay with the fields of returnMap. Any other type starts Alipay
            // with the order string in data.
            int type = payBean.type;
            PayBean.ReturnMapBean returnMap = payBean.returnMap;

            if (type == 1) {
                wxpay(returnMap.sign, returnMap.prepayid, returnMap.partnerid, returnMap.appid, returnMap.noncestr, returnMap.timestamp);
            } else {
                alipay(payBean.data);
            }
        });

        //请求支付结束
        rechargeActViewModel.statusBeanLIveData.observe(this, statusBean ->
                pictureLoadingDialog.dismiss()
        );


        mBinding.actRechargeBack.setOnClickListener(view ->
                finish()
        );
    }

    /**
     * 调起支付宝支付
     *
     * @param orderInfo 订单信息
     */

    private void alipay(String orderInfo) {
        // Runs the Alipay SDK through EasyPay with the order string from the server. Each of the
        // three callbacks dismisses the loading dialog and shows a toast.
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfo = new AlipayInfoImpli(); //支付宝信息
        alipayInfo.setOrderInfo(orderInfo);
        EasyPay.pay(aliPay, this, alipayInfo, new IPayCallback() {
            @Override
            public void success() {
                if (pictureLoadingDialog != null) {
                    pictureLoadingDialog.dismiss();
                }
                TXToastUtils.showToast("充值成功");
                // Credits the diamonds plus the bonus to the current user's locally stored
                // balance, then reloads the wallet from the server so the shown balance updates.
                new RongUserSource().addBalance(UserHelper.getInstance().getUserId(),diamond+giveDiamond);
                rechargeActViewModel.myWallet();

            }

            @Override
            public void failed(int errCode, String errStr) {
                if (pictureLoadingDialog != null) {
                    pictureLoadingDialog.dismiss();
                }
                TXToastUtils.showToast(errStr);

            }

            @Override
            public void cancel() {
                if (pictureLoadingDialog != null) {
                    pictureLoadingDialog.dismiss();
                }
                TXToastUtils.showToast("取消支付");
            }
        });
    }

    private void wxpay(String sign, String prepayId, String partnerId, String appId, String nonceStr, String timestamp) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setTimestamp(timestamp);
        wxPayInfo.setSign(sign);
        wxPayInfo.setPrepayId(prepayId);
        wxPayInfo.setPartnerid(partnerId);
        wxPayInfo.setAppid(appId);
        wxPayInfo.setNonceStr(nonceStr);
        // The fixed package value that WeChat Pay app payment requests use, set beside the signed
        // fields from the order.
        wxPayInfo.setPackageValue("Sign=WXPay");
        EasyPay.pay(wxPay, this, wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                if (pictureLoadingDialog != null) {
                    pictureLoadingDialog.dismiss();
                }
                TXToastUtils.showToast("充值成功");
                // Same local credit and wallet reload as the Alipay success path.
                new RongUserSource().addBalance(UserHelper.getInstance().getUserId(),diamond+giveDiamond);
                rechargeActViewModel.myWallet();
            }

            @Override
            public void failed(int errCode, String errStr) {
                if (pictureLoadingDialog != null) {
                    pictureLoadingDialog.dismiss();
                }
                TXToastUtils.showToast(errStr);
            }

            @Override
            public void cancel() {
                if (pictureLoadingDialog != null) {
                    pictureLoadingDialog.dismiss();
                }
                TXToastUtils.showToast("取消支付");
            }
        });
    }

    /**
     * Unchecks both payment buttons; the callers then check the chosen one.
     */
    void initButtonStatus() {
        mBinding.actRechargeButtonAlipay.setChecked(false);
        mBinding.actRechargeButtonWechat.setChecked(false);
    }


    /**
     * Reads the IPv4 address of the current Wi-Fi connection. Any exception, such as a null
     * service or connection info, returns an empty string.
     */
    public String getLocalIpAddress(Context context) {
        try {
            WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifimanager.getConnectionInfo();
            int ipAddress = wifiinfo.getIpAddress();
            return int2ip(ipAddress);
        } catch (Exception e) {
            return "";
        }
    }

    private String int2ip(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }
}
