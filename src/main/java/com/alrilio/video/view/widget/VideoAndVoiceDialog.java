/*
 * Lets the user pick between a voice call and a video call to the user whose id arrives in the
 * "receiveId" argument, shown at the bottom of the screen. initView requests unit prices only when
 * the current user's sex field is "1", and the mUnitPriceResult observer rewrites both button
 * labels when the reply has code 200 and data. Each call button first checks the "on_phone" cache
 * flag, then the current user's id, then routes to the voice or video activity as caller with that
 * id and receiveId, and closes the dialog. The voice and video buttons differ only in their route
 * and log text.
 */
package com.alrilio.video.view.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.view.widget.dialog.TXBaseDialogFragment;
import com.alrilio.library.log.Logger;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.pub_mod.UserInfoBean;
import com.alrilio.video.bean.VideoAndVoiceUnitPriceBean;
import com.alrilio.video.databinding.DialogVideoAndVoiceBinding;
import com.alrilio.video.viewmodel.VideoAndVoiceDialogViewModel;

/**
 * 视频和语音二选一弹框
 *
 */
public class VideoAndVoiceDialog extends TXBaseDialogFragment<DialogVideoAndVoiceBinding, VideoAndVoiceDialogViewModel> {

    /**
     * 对方id
     */
    private String receiveId;

    /**
     * Reads receiveId once; without arguments it stays null and is passed on as is.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            receiveId = bundle.getString("receiveId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Logger.i("yyg", "进入 音视频dialog");
        // 查询单位价格
        if ("1".equals(UserHelper.getInstance().getUserInfoData().sex))
            mViewModel.queryVideoAndVoiceUnitPrice(receiveId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 获取单位价格
        mViewModel.mUnitPriceResult.observe(this, result -> {
            // Only code 200 with non-null data updates the labels; any other reply leaves them
            // unchanged.
            if (result.getCode() == 200) {
                VideoAndVoiceUnitPriceBean unitPriceBean = result.getData();
                if (unitPriceBean != null) {
                    // Prices are shown divided by 10 with integer division, so 150 becomes
                    // "15钻石/分" and 155 also shows 15.
                    mViewBinding.mVideoButton.setText("视频通话（" + unitPriceBean.getVideoPrice() / 10 + "钻石/分）");
                    mViewBinding.mVoiceButton.setText("语音通话（" + unitPriceBean.getVoicePrice() / 10 + "钻石/分）");
                }
            }
        });

        // 语音拨打电话
        mViewBinding.mVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true "on_phone" flag blocks a second call: the dialog toasts and closes
                // without routing.
                if (TXCacheUtils.getBoolean("on_phone", false)) {
                    TXToastUtils.showToast("正在通话中");
                    dismiss();
                    return;
                }
                UserInfoBean mUserInfoBean = UserHelper.getInstance().getUserInfoData();
                // Without a user id the click does nothing and the dialog stays open.
                if (mUserInfoBean == null || TextUtils.isEmpty(mUserInfoBean.userId))
                    return;
                Logger.i("yyg", "音视频dialog 点击了 拨打语音通话按钮。");
                // model 1 and direction 0 are passed to the voice route, direction 0 marking this
                // side as the caller.
                ARouter.getInstance().build("/video/VoiceActivity")
                        .withString("receiveId", receiveId)
                        .withString("sendId", mUserInfoBean.userId)
                        .withInt("model", 1)
                        .withInt("direction", 0)// 0主叫
                        .navigation();
                dismiss();

            }
        });

        // 视频语音
        mViewBinding.mVideoButton.setOnClickListener(v -> {
            if (TXCacheUtils.getBoolean("on_phone", false)) {
                TXToastUtils.showToast("正在通话中");
                dismiss();
                return;
            }
            UserInfoBean mUserInfoBean = UserHelper.getInstance().getUserInfoData();
            if (mUserInfoBean == null || TextUtils.isEmpty(mUserInfoBean.userId))
                return;
            Logger.i("yyg", "音视频dialog 点击了 拨打视频通话按钮。");
            // Same extras as the voice call, only sent to the video route.
            ARouter.getInstance().build("/video/VideoActivity")
                    .withString("receiveId", receiveId)
                    .withString("sendId", mUserInfoBean.userId)
                    .withInt("model", 1)
                    .withInt("direction", 0)// 0主叫
                    .navigation();
            dismiss();
        });

        // 取消架电话按钮
        mViewBinding.mDismissDialogButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, content height and a transparent background, combined with bottom gravity,
        // make the dialog a bottom sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public int getDialogGravity() {
        // Places the dialog at the bottom edge.
        return Gravity.BOTTOM;
    }

}
