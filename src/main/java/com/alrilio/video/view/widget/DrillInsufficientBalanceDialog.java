/*
 * A dialog that shows a message and counts down one second at a time using a Handler, then reports
 * how it ended through OnRechargeDrillListener. The close button reports the remaining seconds. A
 * RechargeSuccessEvent from EventBus reports the diamond count and the remaining time. Reaching
 * the end calls countTimeOver. EventBus registration in initView is paired with unregistration in
 * onDismiss, where the handler is also cleared so no further ticks run.
 */
package com.alrilio.video.view.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.event.RechargeSuccessEvent;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.view.widget.dialog.TXNoViewModelBaseDialogFragment;
import com.alrilio.library.utils.DisplayUtil;
import com.alrilio.video.databinding.DialogDrillInsufficientBalanceBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钻石余额不足Dialog
 */
public class DrillInsufficientBalanceDialog extends TXNoViewModelBaseDialogFragment<DialogDrillInsufficientBalanceBinding> {
    /*********************************** Field ***********************************/
    private String mContentValue;
    private static final int HANDLER_WHAT = 1;
    /**
     * 倒计时 60s
     */
    private int mCountDownTime = 60;
    /**
     * Only one listener is kept; addOnRechargeDrillListener replaces any earlier one.
     */
    private OnRechargeDrillListener mOnRechargeDrillListener;

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each tick shows the value and then decrements it, so a start of 60 shows 60 down to
            // 0 (61 ticks). The tick after that sees -1 and ends the dialog.
            if (mCountDownTime < 0){
                if (mOnRechargeDrillListener != null){
                    mOnRechargeDrillListener.countTimeOver();
                }
                // The countdown may end in the background, after the state is saved.
                dismissAllowingStateLoss();
                // No message is re-sent here, so the countdown stops.
                return true;
            }

            mViewBinding.mTime.setText(mCountDownTime + "s");
            mCountDownTime--;

            // After onDismiss sets mHandler to null, an in-flight tick does not reschedule.
            if (mHandler != null){
                mHandler.sendEmptyMessageDelayed(HANDLER_WHAT, 1000);
            }

            return true;
        }
    });

    /*********************************** Implement Method ***********************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            mContentValue = bundle.getString("content");
            // If the "countDown" key is missing, the countdown stays at 60.
            mCountDownTime = bundle.getInt("countDown", 60);
        }
    }

    @Override
    public boolean getCancelable() {
        // Returns false. The dialog leaves only through the close button, a recharge success or
        // the end of the countdown.
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(mContentValue)){
            mViewBinding.mContent.setText(mContentValue);
        }
        if (mHandler != null){
            // The first tick runs immediately and shows the full count.
            mHandler.sendEmptyMessage(HANDLER_WHAT);
        }
    }

    @Override
    protected int getWindowWidth() {
        // Leaves 72dp of total width free. For example, 1080 px at 3x density gives 1080 - 216 =
        // 864 px.
        return DisplayUtil.getScreenWidth(getContext()) - TXDensityUtils.dip2px(getContext(), 72);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mViewBinding.mCloseButton.setOnClickListener(v->{
            if (mOnRechargeDrillListener != null){
                // The reported value has already been decremented, so it is one less than the
                // number on screen.
                mOnRechargeDrillListener.closeDialog(mCountDownTime);
            }
            dismiss();
        });

        // Opens the recharge dialog found by route. This dialog stays open and waits for
        // RechargeSuccessEvent.
        mViewBinding.mRechargeDrillButton.setOnClickListener(v->{
            ((DialogFragment)ARouter.getInstance().build("/main/recharge_dialog_fragment").navigation()).show(requireActivity().getSupportFragmentManager(), "RECHARGE_DIALOG_FRAGMENT_DIALOG");
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unregistering stops event delivery after dismissal, and removing the messages stops the
        // countdown.
        EventBus.getDefault().unregister(this);
        if (mHandler != null){
            mHandler.removeMessages(HANDLER_WHAT);
            // Setting this to null lets the check in handleMessage skip rescheduling.
            mHandler = null;
        }
    }

    /**
     * Delivered on the main thread, since it calls the listener and dismisses the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeSuccess(RechargeSuccessEvent rechargeSuccessEvent){
        if (mOnRechargeDrillListener != null){
            // The event's diamond count is passed as remainDrill, together with the seconds left.
            mOnRechargeDrillListener.rechargeSuccess(rechargeSuccessEvent.getDiamond(), mCountDownTime);
        }
        dismiss();
    }
    /*********************************** Method ***********************************/
    /**
     * 添加 充值钻石 监听
     * @param onRechargeDrillListener 充值钻石 监听
     */
    public void addOnRechargeDrillListener(OnRechargeDrillListener onRechargeDrillListener){
        this.mOnRechargeDrillListener = onRechargeDrillListener;
    }
    /*********************************** Inner Class ***********************************/
    public interface OnRechargeDrillListener{
        /**
         * 充值成功回调
         * @param remainDrill   剩余钻石
         * @param countDownTime 剩余时间
         */
        void rechargeSuccess(long remainDrill, int countDownTime);

        /**
         * 关闭弹出框  时间还剩余
         * @param countDownTime 剩余时间
         */
        void closeDialog(int countDownTime);

        /**
         * 倒计时结束
         */
        void countTimeOver();
    }
}
