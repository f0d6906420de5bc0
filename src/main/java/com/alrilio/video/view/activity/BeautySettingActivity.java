/*
 * Opens the beauty popup from the bottom of the page when its button is tapped, and closes the
 * page with the other button. The activity only creates, shows and dismisses the popup and holds
 * none of its values.
 */
package com.alrilio.video.view.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.view.activity.TXNoViewModelBaseActivity;
import com.alrilio.video.databinding.ActivityBeautySettingBinding;
import com.alrilio.video.view.widget.VideoBeautySettingPopupWindow;

/**
 * 美颜设置: the beauty panel over the camera area. The panel saves each change itself, and video
 * calls read the saved values when they join.
 */
@Route(path = "/video/BeautySettingActivity")
public class BeautySettingActivity extends TXNoViewModelBaseActivity<ActivityBeautySettingBinding> {

    /**
     * Holds only the latest popup. Each tap builds a new one, so earlier popups are no longer
     * referenced here.
     */
    private VideoBeautySettingPopupWindow mBeautySettingPopupWindow;

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 打开美颜面板
        mViewBinding.mOpenBeautySettingPanelButton.setOnClickListener(v -> {
            mBeautySettingPopupWindow = new VideoBeautySettingPopupWindow(this);
            mBeautySettingPopupWindow.showAtLocation(mViewBinding.mPageRootView, Gravity.BOTTOM, 0, 0);
        });
        // 完成
        mViewBinding.mSureButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing before the activity goes away, so it does not
        // outlive the window it was shown over.
        if (mBeautySettingPopupWindow != null && mBeautySettingPopupWindow.isShowing()) {
            mBeautySettingPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
