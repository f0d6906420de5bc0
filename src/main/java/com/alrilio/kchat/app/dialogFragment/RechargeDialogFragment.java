/*
 * Shows a bottom-anchored recharge dialog that loads diamond packages from RechargeActViewModel,
 * lets the user pick a package and a payment channel, and requests an order. The fields money,
 * diamond, giveDiamond and showGiveDiamond hold the selected package. They are seeded from the
 * first list entry when data arrives and overwritten on each item tap. The view model's alipay
 * result is routed to the WXPay SDK when its type is 1, and to the AliPay SDK otherwise. A
 * successful payment credits the local balance, notifies the listener, posts RechargeSuccessEvent
 * and dismisses the dialog. A dismissal without a successful payment reports fail to the listener.
 */
package com.alrilio.kchat.app.dialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.event.RechargeSuccessEvent;
import com.alrilio.common.utils.IPUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.kchat.R;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/main/recharge_dialog_fragment")
public class RechargeDialogFragment extends DialogFragment {
    private RechargeActAdapter rechargeActAdapter;
    private RechargeActViewModel rechargeActViewModel;
    private RadioButton act_recharge_button_wechat;
    private RadioButton act_recharge_button_alipay;
    private TextView tv_recharge;
    private TextView tv_diamonds;

    /**
     * money and diamond both at 0 means no package is selected, and the recharge tap then does
     * nothing.
     */
    private int money=0;
    private long diamond=0;
    private float showGiveDiamond=0;
    private int giveDiamond;
    /**
     * 1 selects the WXPay channel and 2 selects AliPay. It defaults to 1, so an order can be
     * placed without tapping either button.
     */
    public int payTyp = 1;
    /**
     * Set only in the payment success callbacks. onDismiss reads it to decide whether to report
     * fail.
     */
    private boolean paid;

    public RechargeDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recharge_dialog, container, false);
        // Pins the window to the bottom edge at full width, with a transparent background and zero
        // decor padding, so the layout spans edge to edge.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity= Gravity.BOTTOM;
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is this fragment, so the wallet data and order results live and die with this
        // dialog.
        rechargeActViewModel = new ViewModelProvider(this).get(RechargeActViewModel.class);
        rechargeActAdapter=new RechargeActAdapter();
        RecyclerView recharge_recycler=view.findViewById(R.id.recharge_recycler);
        act_recharge_button_wechat = view.findViewById(R.id.act_recharge_button_wechat);
        act_recharge_button_alipay = view.findViewById(R.id.act_recharge_button_alipay);
        tv_recharge = view.findViewById(R.id.tv_recharge);
        tv_diamonds = view.findViewById(R.id.tv_diamonds);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(requireContext());
        // Packages scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recharge_recycler.setLayoutManager(linearLayoutManager);
        recharge_recycler.setAdapter(rechargeActAdapter);
        initData();
        initListener(view);
    }

    private void initListener(View view){
        // Copies the tapped package into the selection fields. It then redraws the whole list so
        // the adapter can move its highlight to the new position.
        rechargeActAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RechargeActBean.AmountDiamondListBean amountDiamondListBean= (RechargeActBean.AmountDiamondListBean) adapter.getData().get(position);
            money=amountDiamondListBean.amount;
            diamond=amountDiamondListBean.diamond;
            giveDiamond=amountDiamondListBean.giveDiamond;
            showGiveDiamond = amountDiamondListBean.showGiveDiamond;
            rechargeActAdapter.setSelectPosition(position);
            rechargeActAdapter.notifyDataSetChanged();
        });

        // Both channel buttons are cleared first and then the tapped one is checked, so only one
        // channel ever shows as checked.
        act_recharge_button_alipay.setOnClickListener(v -> {
            payTyp=2;
            initButtonStatus(view);
            act_recharge_button_alipay.setChecked(true);
        });

        act_recharge_button_wechat.setOnClickListener(v -> {
            payTyp = 1;
            initButtonStatus(view);
            act_recharge_button_wechat.setChecked(true);
        });

        tv_recharge.setOnClickListener(v -> {
            // Guards against ordering before any package exists, for example when the package list
            // came back empty.
            if (money==0&&diamond==0){
                return;
            }
            // Every value is sent as a string. For a package of amount 6 and diamond 60 paid
            // through WXPay, this sends "6", "60" and "1", along with the device IP and the bonus
            // count.
            rechargeActViewModel.createOrderRecharge(money+"",diamond+"",payTyp+"","充值钻石", IPUtils.getLocalIpAddress(requireContext()),giveDiamond+"");
        });

        // A type of 1 means the server returned WXPay signing fields in returnMap. Any other type
        // passes the plain data string to AliPay as order info.
        rechargeActViewModel.alipay.observe(this,alipay->{
            int type = alipay.type;
            PayBean.ReturnMapBean returnMap=alipay.returnMap;
            if (type==1){
                wxpay(returnMap.sign,returnMap.prepayid,returnMap.partnerid,returnMap.appid,returnMap.noncestr,returnMap.timestamp);
            } else {
                alipay(alipay.data);
            }
        });

    }

    private void initData(){
        // The observer registered below receives the wallet result.
        rechargeActViewModel.myWallet();//调取我的钱包接口
        rechargeActViewModel.rechargeActBean.observe(this,rechargeActBean -> {
            // Shows the balance and preselects the first package. With an empty list, the previous
            // selection (initially all zeros) stays in place.
            tv_diamonds.setText(String.format("钻石%s",rechargeActBean.getData().showDiamond));
            List<RechargeActBean.AmountDiamondListBean> amountDiamondList = rechargeActBean.getData().amountDiamondList;
            if (amountDiamondList.size()>0){
                money=amountDiamondList.get(0).amount;
                diamond=amountDiamondList.get(0).diamond;
                showGiveDiamond = amountDiamondList.get(0).showGiveDiamond;
                giveDiamond=amountDiamondList.get(0).giveDiamond;
            }
            rechargeActAdapter.setList(amountDiamondList);
        });
    }

    /**
     * Wraps the server's order string and hands it to EasyPay together with the hosting activity.
     */
    private void alipay(String info){
        AliPay aliPay=new AliPay();
        AlipayInfoImpli payInfo=new AlipayInfoImpli();
        payInfo.setOrderInfo(info);
        EasyPay.pay(aliPay, requireActivity(), payInfo, new IPayCallback() {
            @Override
            public void success() {
                TXToastUtils.showToast("充值成功");
                // paid must be set before dismissAllowingStateLoss, because onDismiss checks it
                // and would otherwise also report fail.
                paid = true;
                // Credits diamond only; giveDiamond is not added locally.
                refreshBalance();
                if (onDialogListener != null) {
                    onDialogListener.success();
                }
                EventBus.getDefault().post(new RechargeSuccessEvent(diamond));
                dismissAllowingStateLoss();
            }

            @Override
            public void failed(int i, String s) {
                // Shows the SDK's message and leaves the dialog open, so the user can try again.
                TXToastUtils.showToast(s);
                if (onDialogListener != null) {
                    onDialogListener.fail();
                }
            }

            @Override
            public void cancel() {
                TXToastUtils.showToast("取消支付");
                if (onDialogListener != null) {
                    onDialogListener.fail();
                }
            }
        });
    }

    /**
     * Builds the WXPay request from the fields the server returned. The package value is the fixed
     * string the SDK expects.
     */
    private void wxpay(String sign,String prepayId,String partnerid,String appid,String noncestr,String  timestamp){
        WXPay wxPay= WXPay.getInstance();
        WXPayInfoImpli wxPayInfo=new WXPayInfoImpli();
        wxPayInfo.setTimestamp(timestamp);
        wxPayInfo.setSign(sign);
        wxPayInfo.setPrepayId(prepayId);
        wxPayInfo.setPartnerid(partnerid);
        wxPayInfo.setAppid(appid);
        wxPayInfo.setNonceStr(noncestr);
        wxPayInfo.setPackageValue("Sign=WXPay");
        EasyPay.pay(wxPay, requireActivity(), wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                TXToastUtils.showToast("充值成功");
                paid = true;
                refreshBalance();
                if (onDialogListener != null) {
                    onDialogListener.success();
                }
                EventBus.getDefault().post(new RechargeSuccessEvent(diamond));
                dismissAllowingStateLoss();
            }

            @Override
            public void failed(int i, String s) {
                TXToastUtils.showToast(s);
                if (onDialogListener != null) {
                    onDialogListener.fail();
                }
            }

            @Override
            public void cancel() {
                TXToastUtils.showToast("取消支付");
                if (onDialogListener != null) {
                    onDialogListener.fail();
                }
            }
        });
    }

    private void refreshBalance()
    {
        // Adds the purchased diamond count to the locally stored balance of the current user.
        new RongUserSource().addBalance(UserHelper.getInstance().getUserId(),diamond);
    }

    void initButtonStatus(View view) {
        // Looks up both buttons again from the root view and unchecks them.
        RadioButton chatRadioButton = view.findViewById(R.id.act_recharge_button_wechat);
        chatRadioButton.setChecked(false);
        RadioButton profilRadioButton = view.findViewById(R.id.act_recharge_button_alipay);
        profilRadioButton.setChecked(false);
    }

    public OnDialogListener onDialogListener;

    public interface OnDialogListener {
        void success();
        void fail();
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every dismissal, including a back press or an outside tap. A user who closes the
        // dialog without paying therefore still produces a fail callback.
        if (onDialogListener != null && !paid) {
            onDialogListener.fail();
        }
    }
}
