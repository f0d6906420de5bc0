/*
 * Lets the user view and change their per-message, voice and video prices in diamonds. initData
 * asks the presenter for the current settings, and queryChargeSettingResult fills the three option
 * lists for the user's charm level and shows the stored prices, which the server keeps at ten
 * times the diamond count. Tapping a price row opens a wheel dialog. Confirming an unlocked option
 * writes its label into that row's TextView, and upDate then re-reads all three TextViews and
 * sends them back multiplied by ten. The price TextViews are the shared state between the dialog
 * and the upload, and each presenter call is paired with showLoading and a dismissLoading in its
 * result callback.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.alrilio.common.adapter.ArrayWheelAdapter;
import com.alrilio.common.base.BaseActivity;
import com.alrilio.common.base.ClickListener;
import com.alrilio.common.dialog.CommonDialog;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.library.http.response.BaseResponse;
import com.alrilio.library.log.Logger;
import com.alrilio.library.widget.TipsDialog;
import com.alrilio.mine.R;
import com.alrilio.mine.contract.ChargeSettingContract;
import com.alrilio.mine.databinding.ActivityChargeSettingBinding;
import com.alrilio.mine.presenter.ChargeSettingPresenter;
import com.alrilio.mine.presenter.bean.ChargingSettingDataBean;
import com.alrilio.pub_mod.UserHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/charge_setting_activity")
public class ChargeSettingActivity extends BaseActivity<ChargeSettingPresenter, ActivityChargeSettingBinding> implements ClickListener, ChargeSettingContract.ChargeSettingView<BaseResponse<ChargingSettingDataBean>, BaseResponse> {

    // 消息收费列表
    private List<String> messageChargeList = new ArrayList<>();
    // 视频收费列表
    private List<String> videoChargeList = new ArrayList<>();
    // 语音收费列表
    private List<String> voiceChargeList = new ArrayList<>();

    // 弹窗
    private CommonDialog commonDialog;
    // 弹窗滚轮
    private WheelView wheelview;

    /**
     * Last settings returned by the server; stays null until a successful query, and upDate then
     * sends 0 for voiceAnswer and videoPhone.
     */
    private ChargingSettingDataBean chargingSettingDataBean;

    /**
     * Copied from the query result; userStatus 2 or 3 blocks showDialog, and a status of 0 before
     * the query returns does not.
     */
    private int userStatus, voiceAnswer, videoPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_setting;
    }

    @Override
    protected ChargeSettingPresenter createPresenter() {
        return new ChargeSettingPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Logger.i("txlog", "进入收费设置页面");

        mBinding.setOnClick(this);
    }

    @Override
    public void initData() {
        super.initData();

        queryData();
    }

    // 初始化列表数据
    private void initChargeData(int levelOfCharm) {
        if (messageChargeList == null || videoChargeList == null || voiceChargeList == null) {
            Logger.i("txlog", "初始化数据时 数据源为空");
            return;
        }
        messageChargeList.add("2钻石");
        voiceChargeList.add("30钻石");
        videoChargeList.add("50钻石");
        if (levelOfCharm < 5) {
            messageChargeList.add("4钻石(魅力值达到5级可选)");
            messageChargeList.add("6钻石(魅力值达到10级可选)");
            messageChargeList.add("8钻石(魅力值达到20级可选)");
            voiceChargeList.add("40钻石(魅力值达到5级可选)");
            voiceChargeList.add("50钻石(魅力值达到10级可选)");
            voiceChargeList.add("60钻石(魅力值达到20级可选)");
            videoChargeList.add("70钻石(魅力值达到5级可选)");
            videoChargeList.add("80钻石(魅力值达到10级可选)");
            videoChargeList.add("90钻石(魅力值达到20级可选)");
            videoChargeList.add("120钻石(魅力值达到25级可选)");
        } else if (levelOfCharm >= 5 && levelOfCharm < 10) {
            messageChargeList.add("4钻石");
            messageChargeList.add("6钻石(魅力值达到10级可选)");
            messageChargeList.add("8钻石(魅力值达到20级可选)");
            voiceChargeList.add("40钻石");
            voiceChargeList.add("50钻石(魅力值达到10级可选)");
            voiceChargeList.add("60钻石(魅力值达到20级可选)");
            videoChargeList.add("70钻石");
            videoChargeList.add("80钻石(魅力值达到10级可选)");
            videoChargeList.add("90钻石(魅力值达到20级可选)");
            videoChargeList.add("120钻石(魅力值达到25级可选)");
        } else if (levelOfCharm >= 10 && levelOfCharm < 20) {
            messageChargeList.add("4钻石");
            messageChargeList.add("6钻石");
            messageChargeList.add("8钻石(魅力值达到20级可选)");
            voiceChargeList.add("40钻石");
            voiceChargeList.add("50钻石");
            voiceChargeList.add("60钻石(魅力值达到20级可选)");
            videoChargeList.add("70钻石");
            videoChargeList.add("80钻石");
            videoChargeList.add("90钻石(魅力值达到20级可选)");
            videoChargeList.add("120钻石(魅力值达到25级可选)");
        } else if (levelOfCharm >= 20 && levelOfCharm < 25) {
            messageChargeList.add("4钻石");
            messageChargeList.add("6钻石");
            messageChargeList.add("8钻石");
            voiceChargeList.add("60钻石");
            voiceChargeList.add("40钻石");
            voiceChargeList.add("50钻石");
            videoChargeList.add("70钻石");
            videoChargeList.add("80钻石");
            videoChargeList.add("90钻石");
            videoChargeList.add("120钻石(魅力值达到25级可选)");
        } else if (levelOfCharm >= 25) {
            messageChargeList.add("4钻石");
            messageChargeList.add("6钻石");
            messageChargeList.add("8钻石");
            voiceChargeList.add("60钻石");
            voiceChargeList.add("40钻石");
            voiceChargeList.add("50钻石");
            videoChargeList.add("70钻石");
            videoChargeList.add("80钻石");
            videoChargeList.add("90钻石");
            videoChargeList.add("120钻石");
        }
    }

    @Override
    public void onClick(View v) {
        // Each row passes its own title, and the dialog's confirm switch matches on these exact
        // strings to choose the row and unit to update.
        int id = v.getId();
        if (id == R.id.mChargeSettingMessageText) {
            // 消息收费按钮
            Logger.i("txlog", "点击了 消息价格 按钮");

            showDialog("消息价格", messageChargeList);
        } else if (id == R.id.mChargeSettingVideoText) {
            // 视频收费按钮
            Logger.i("txlog", "点击了 视频价格 按钮");

            showDialog("视频价格", videoChargeList);
        } else if (id == R.id.mChargeSettingVoiceText) {
            // 语音收费按钮
            Logger.i("txlog", "点击了 语音价格 按钮");

            showDialog("语音价格", voiceChargeList);
        }
    }

    // 显示弹窗
    private void showDialog(String title, List<String> dataList) {
        if (userStatus == 2 || userStatus == 3) {
            TXToastUtils.showToast("通话中不可更改");
            return;
        }
        // Lists stay empty until a successful query fills them, so tapping a row before the data
        // arrives only logs.
        if (dataList == null || dataList.size() == 0) {
            Logger.e("txlog", "数据源为空");
            return;
        }
        // The layout comes from the age picker, and its title and wheel are filled in after show()
        // because getView reads the inflated dialog.
        commonDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.layout_age_wheel)
                .fullHeight()
                .fullWidth()
                .setOnClickListener(R.id.side_lay, v -> commonDialog.dismiss())
                .setOnClickListener(R.id.cancel_tv, v -> commonDialog.dismiss())
                .setOnClickListener(R.id.is_ok_tv, v -> {
                    // The wheel index maps straight into dataList, because the same list backs the
                    // adapter set below.
                    String text = dataList.get(wheelview.getCurrentItem());
                    // A label that still carries the charm-level note is locked for this user, so
                    // a tips dialog is shown and the price stays unchanged.
                    if (text.contains("魅力值") || TextUtils.isEmpty(text)) {
                        showTipsDialog();
                        return;
                    }
                    // The unit suffix depends on the row: "/条" for messages, "/分钟" for voice and
                    // video. getChargePrice later cuts the suffix off at "钻石".
                    switch (title) {
                        case "消息价格":
                            mBinding.mChargeSettingMessagePrice.setText(text + "/条");
                            break;
                        case "视频价格":
                            mBinding.mChargeSettingVideoPrice.setText(text + "/分钟");
                            break;
                        case "语音价格":
                            mBinding.mChargeSettingVoicePrice.setText(text + "/分钟");
                            break;
                        default:
                            break;
                    }
                    upDate();
                    commonDialog.dismiss();
                }
                ).show();
        TextView titleTv = commonDialog.getView(R.id.title_tv);
        titleTv.setText(title);
        // Assigned after show(), but the confirm lambda only reads it when the button is clicked,
        // so it is set by then.
        wheelview = (WheelView) commonDialog.getView(R.id.wheelview);
        wheelview.setCyclic(false);
        setWheelViewAdapter(wheelview, dataList);
    }

    // 弹框
    private void showTipsDialog() {
        TipsDialog tipsDialog = new TipsDialog();
        // 声明一个Bundle变量，用来存储准备传递的数据
        Bundle data = new Bundle();
        // 向Bundle中存放数据
        data.putInt("isButtonSize", 1);
        data.putString("message", "魅力等级还未达到");
        tipsDialog.setArguments(data);
        // The single button only closes the dialog.
        tipsDialog.setOnClickListener(tipsDialog::dismiss);
        // DialogFragment需要用这种方式开启一个对话框
        tipsDialog.show(this.getSupportFragmentManager(), "TipsDialog");
    }

    private void queryData() {
        UserHelper userHelper = UserHelper.getInstance();
        showLoading();
        mPresenter.queryChargeSetting(userHelper.getUserId());
    }

    private void upDate() {
        String messagePriceStr = mBinding.mChargeSettingMessagePrice.getText().toString();
        String voicePriceStr = mBinding.mChargeSettingVoicePrice.getText().toString();
        String videoPriceStr = mBinding.mChargeSettingVideoPrice.getText().toString();
        showLoading();
        // Sends all three prices each time, not just the edited one, and converts them back to
        // server units. For example, "4钻石/条" parses to 4 and is sent as 40.
        mPresenter.upDateChargeSetting(getChargePrice(messagePriceStr) * 10 , (chargingSettingDataBean == null ? 0 : chargingSettingDataBean.getVoiceAnswer()), getChargePrice(voicePriceStr) * 10, (chargingSettingDataBean == null ? 0 : chargingSettingDataBean.getVideoPhone()), getChargePrice(videoPriceStr) * 10);
    }

    // 获取收费标准
    private int getChargePrice(String chargePrice) {
        if (TextUtils.isEmpty(chargePrice) || chargePrice.equals("免费")) {
            return 0;
        } else {
            String[] strArrays = chargePrice.split("钻石");
            if (strArrays != null && strArrays.length > 0) {
                if (strArrays[0].contains("免费")) {
                    return 0;
                } else {
                    return Integer.parseInt(strArrays[0]);
                }
            } else {
                return 0;
            }
        }
    }

    // 设置滚轮数据
    private void setWheelViewAdapter(WheelView wheelView, List dataList) {
        wheelView.setAdapter(new ArrayWheelAdapter<>(dataList));
        // The selection listener does nothing, so the chosen item is read from getCurrentItem only
        // when OK is pressed.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    @Override
    public void queryChargeSettingResult(BaseResponse<ChargingSettingDataBean> chargingSettingDataBeanBaseResponse) {
        dismissLoading();
        // Only code 200 fills the lists and labels; any other code only shows the server message.
        if (chargingSettingDataBeanBaseResponse.code == 200) {
            chargingSettingDataBean = chargingSettingDataBeanBaseResponse.data;
            if (chargingSettingDataBean != null) {
                initChargeData(chargingSettingDataBean.getLevelOfCharm());

                voiceAnswer = chargingSettingDataBean.getVoiceAnswer();
                videoPhone = chargingSettingDataBean.getVideoPhone();
                userStatus = chargingSettingDataBean.getUserStatus();

                // Integer division turns server units into whole diamonds, so 45 would show as
                // "4钻石/条".
                mBinding.mChargeSettingMessagePrice.setText((chargingSettingDataBean.getMessagePrice() / 10) + "钻石/条");
                mBinding.mChargeSettingVoicePrice.setText((chargingSettingDataBean.getVoicePrice() / 10) + "钻石/分钟");
                mBinding.mChargeSettingVideoPrice.setText((chargingSettingDataBean.getVideoPrice() / 10) + "钻石/分钟");
            }
        } else {
            TXToastUtils.showToast(chargingSettingDataBeanBaseResponse.message);
        }
    }

    @Override
    public void upDateChargeSettingResult(BaseResponse baseResponse) {
        dismissLoading();
        // The labels were already changed before the request, so a failed update leaves them
        // showing values the server did not accept.
        if (baseResponse.code == 200) {
            TXToastUtils.showToast("修改成功");
        } else {
            TXToastUtils.showToast(baseResponse.message);
        }
    }

}
