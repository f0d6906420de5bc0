/*
 * Shows a full-screen gift panel for sending gifts to the user whose id arrives in the
 * "giftReceiveId" argument. onCreate reads that argument and runs ARouter injection, initView
 * registers with EventBus, and initData asks GiftViewModel for the gift list; the mGiftData
 * observer then fills the pager, the page dots and the diamond balance. A GiftBean posted on
 * EventBus becomes the selection, the count comes from SelectGiftNumPopupWindow or the edit box,
 * and the send button checks all inputs before calling sendGift. The mSendGiftResult observer
 * finishes the send and dismisses, which unregisters from EventBus.
 */
package com.alrilio.video.view.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.bean.GiftBean;
import com.alrilio.common.db.RongUserSource;
import com.alrilio.common.event.RechargeSuccessEvent;
import com.alrilio.common.provider.PostGiftProvider;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.common.view.widget.dialog.TXBaseDialogFragment;
import com.alrilio.pub_mod.UserHelper;
import com.alrilio.video.R;
import com.alrilio.video.databinding.WindowGiftBinding;
import com.alrilio.video.view.adapter.GiftPanelAdapter;
import com.alrilio.video.viewmodel.GiftViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物清单弹框
 *
 */
public class GiftDialog extends TXBaseDialogFragment<WindowGiftBinding, GiftViewModel> {

    /**
     * Read once in onCreate; while it is null or empty the send button silently does nothing.
     */
    private String giftReceiveId;

    /**
     * Public so the ARouter injection helper can assign it during inject(this) in onCreate; it may
     * stay null, so every use is null-checked.
     */
    public PostGiftProvider mGiftProvider;

    /**
     * 当前选择礼物的数量
     */
    int giftNum = 1;

    /**
     * 当前选择的礼物
     */
    private GiftBean mSelectGiftBean;

    /**
     * 已发出赠送请求的礼物及数量
     */
    private GiftBean mSendingGiftBean;
    /**
     * Set together with mSendingGiftBean in the send handler and read only by the send-result
     * observer, so changing the selection or count while a request is in flight does not change
     * what gets deducted or announced.
     */
    private int mSendingGiftNum;

    /**
     * 用户当前拥有的钻石数
     */
    private long totalDrillNum;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any send result arrives, because the result observer reads
        // mGiftProvider.
        ARouter.getInstance().inject(this);

        // Without arguments giftReceiveId stays null and the panel can be browsed but nothing can
        // be sent.
        Bundle bundle = getArguments();
        if (bundle != null)
            giftReceiveId = bundle.getString("giftReceiveId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDismiss; selectGift and rechargeSuccess only receive
        // events between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // 获取礼物列表
        mViewModel.queryGiftList();
    }

    @Override
    protected void initListener() {
        // The root covers the whole screen (see onStart), so a tap on it outside the child views
        // closes the panel.
        mViewBinding.mWindowRoot.setOnClickListener(v -> dismiss());

        // 钻石充值
        mViewBinding.mRechargeDrillButton.setOnClickListener(v -> rechargeDrill());

        mViewBinding.mSelectGiftNumButton.setOnClickListener(v -> {
            // 选择礼物数量
            SelectGiftNumPopupWindow selectGiftNumPopupWindow = new SelectGiftNumPopupWindow(getContext());
            selectGiftNumPopupWindow.setOnSelectNumListener(new SelectGiftNumPopupWindow.SelectNumListener() {
                @Override
                public void onSelectNum(int num) {
                    giftNum = num;
                    // 设置数量
                    mViewBinding.mSelectGiftNumButton.setText(giftNum + "个");
                }

                @Override
                public void onSelectEditButton() {
                    // Reveals the custom-count editor and forces focus and the soft keyboard so
                    // the user can type at once.
                    mViewBinding.mEditGiftNumLayout.setVisibility(View.VISIBLE);
                    mViewBinding.mEditNum.setFocusable(true);
                    mViewBinding.mEditNum.setFocusableInTouchMode(true);
                    mViewBinding.mEditNum.requestFocus();
                    // 弹出键盘
                    ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            0);
                }
            });
            // The anchor button only supplies the window token; the popup sits at the window's
            // bottom-right corner, offset 16dp horizontally and 55dp vertically.
            selectGiftNumPopupWindow.showAtLocation(mViewBinding.mSelectGiftNumButton, Gravity.BOTTOM | Gravity.RIGHT, TXDensityUtils.dip2px(getContext(), 16), TXDensityUtils.dip2px(getContext(), 55));
        });

        // 礼物数量设置
        mViewBinding.mEditNumSureButton.setOnClickListener(v -> {
            // The editor is hidden first, so empty input just closes it and leaves giftNum
            // unchanged.
            mViewBinding.mEditGiftNumLayout.setVisibility(View.GONE);
            // 获取输入的数量
            Editable number = mViewBinding.mEditNum.getText();
            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(number.toString().trim()))
                return;
            try {
                // The TextWatcher below caps the text at 10000, so a parsed value is normally in
                // range; any parse failure leaves giftNum and the button text as they were.
                giftNum = Integer.parseInt(number.toString().trim());
                mViewBinding.mSelectGiftNumButton.setText(giftNum + "个");
                mViewBinding.mEditNum.setText("");
                mViewBinding.mEditGiftNumLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                exception(e);
            }
        });

        // 赠送礼物
        mViewBinding.mSendGiftButton.setOnClickListener(v -> {

            // 赠送对象为空
            if (TextUtils.isEmpty(giftReceiveId)) return;

            // 没有选择赠送礼物
            if (mSelectGiftBean == null) {
                TXToastUtils.showToast("请选择需要赠送的礼物。");
                return;
            }

            // 没选中礼物数量
            if (giftNum <= 0) {
                TXToastUtils.showToast("请选择需要赠送的礼物数量。");
                return;
            }

            // 当前钻石不足 去充值
            if (mSelectGiftBean.getGiftPrice() * giftNum > totalDrillNum) {
                rechargeDrill();
                return;
            }

            // 赠送礼物构造
            mSendingGiftBean = mSelectGiftBean;
            mSendingGiftNum = giftNum;
            mViewModel.sendGift(giftReceiveId, mSelectGiftBean.getGiftId(), mSelectGiftBean.getGiftName(), mSelectGiftBean.getGiftPrice(), giftNum);
        });

        // 选择礼物分页监听
        mViewBinding.mVideoGiftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots exist only when there is more than one page (see the gift-data observer),
                // so with zero or one dot nothing is recoloured.
                int dotSize = mViewBinding.mDotLayout.getChildCount();
                if (dotSize > 1) {
                    for (int i = 0; i < dotSize; i++) {
                        View dotView = mViewBinding.mDotLayout.getChildAt(i);
                        if (i == position) {
                            dotView.setBackgroundResource(R.drawable.video_gift_dot_select_bg);
                        } else {
                            dotView.setBackgroundResource(R.drawable.video_gift_dot_no_select_bg);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 礼物数量最大10000个
        mViewBinding.mEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or blank text disables the confirm button, so the confirm handler never
                // sees an empty value from typing.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    mViewBinding.mEditNumSureButton.setEnabled(false);
                    return;
                }
                int number;
                try {
                    // Enabled before parsing and disabled again in the catch, so non-numeric or
                    // int-overflowing text such as "99999999999" leaves confirm disabled.
                    mViewBinding.mEditNumSureButton.setEnabled(true);
                    number = Integer.parseInt(s.toString().trim());
                    if (number > 10000) {
                        // Replacing the text fires afterTextChanged again with "10000", which
                        // parses to exactly 10000 and is not replaced, so the recursion stops
                        // after one pass; for example "12345" becomes "10000".
                        s.replace(0, s.length(), "10000");
                    }
                } catch (Exception e) {
                    mViewBinding.mEditNumSureButton.setEnabled(false);
                }
            }
        });

        // 礼物数据监听
        mViewModel.mGiftData.observe(this, (bean) -> {
            // Each emission resets the balance used by the send check; the label shows it divided
            // by 10 with integer division, so 1234 displays as 123.
            totalDrillNum = bean.getDiamond();
            // 用户当前钻石数量
            mViewBinding.mDrillNum.setText(totalDrillNum / 10 + "");
            // 更新数据库中用户钻石数量
            new RongUserSource().insertUserBalance(UserHelper.getInstance().getUserId(), totalDrillNum);
            List<GiftBean> giftList = bean.getGiftList();
            // A new adapter is built on every emission, replacing the previous pages.
            GiftPanelAdapter adapter = new GiftPanelAdapter(getChildFragmentManager(), giftList);
            mViewBinding.mVideoGiftViewPager.setAdapter(adapter);

            int dotSize;
            // 每页10个 计算页数
            if (giftList == null || giftList.isEmpty()) {
                dotSize = 0;
            } else {
                // Ten gifts per page, rounded up: 20 gifts give 2 pages, 23 give 2 + 1 = 3, and an
                // empty or null list gives 0.
                if (giftList.size() % 10 == 0) {
                    dotSize = (giftList.size() / 10);
                } else {
                    dotSize = (giftList.size() / 10) + 1;
                }
            }
            // Clears dots from earlier emissions so they do not pile up.
            mViewBinding.mDotLayout.removeAllViews();
            if (dotSize > 1) {
                for (int i = 0; i < dotSize; i++) {
                    View view = new View(getContext());
                    // Each dot is 7dp square; the first starts selected to match page 0, and every
                    // later dot gets a 9dp left gap.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(TXDensityUtils.dip2px(getContext(), 7), TXDensityUtils.dip2px(getContext(), 7));
                    if (i == 0) {
                        view.setBackgroundResource(R.drawable.video_gift_dot_select_bg);
                    } else {
                        layoutParams.leftMargin = TXDensityUtils.dip2px(getContext(), 9);
                        view.setBackgroundResource(R.drawable.video_gift_dot_no_select_bg);
                    }
                    view.setLayoutParams(layoutParams);
                    mViewBinding.mDotLayout.addView(view);
                }
            }
        });

        // 赠送礼物结果监听
        mViewModel.mSendGiftResult.observe(this, (result) -> {
            // Only code 200 counts as success. The local deduction, the callback and the message
            // all use the gift and count captured when the send request was made.
            if (result.getCode() == 200) {
                // 赠送成功 扣钻
                new RongUserSource().reduceBalance(UserHelper.getInstance().getUserId(), mSendingGiftNum * mSendingGiftBean.getGiftPrice());
                // 回调赠送成功数据
                if (onEventListener != null) {
                    // A listener replaces the toast; only one of the two ever runs.
                    onEventListener.sendGiftSuccess(mSendingGiftBean);
                } else {
                    TXToastUtils.showToast("打赏了" + mSendingGiftNum + "个" + mSendingGiftBean.getGiftName());
                }
                // 发送礼物消息
                if (mGiftProvider != null)
                    mGiftProvider.postGiftProvider(mSendingGiftBean.getGiftName(), mSendingGiftBean.getGiftIcoUrl(), mSendingGiftNum, giftReceiveId, mSendingGiftBean.getGiftSvgaUrl(), mSendingGiftBean.getShowGiftPrice());
                // Dismissing triggers onDismiss, which unregisters from EventBus.
                dismiss();
            } else {
                // On failure the server message is shown and the panel stays open for another try.
                TXToastUtils.showToast(result.getMessage());
            }
        });
    }

    /**
     * 钻石充值
     */
    private void rechargeDrill() {
        // The routed object is cast to DialogFragment and shown in this dialog's child fragment
        // manager, so it stacks above the gift panel.
        DialogFragment rechargeDialog = (DialogFragment) ARouter.getInstance().build("/main/recharge_dialog_fragment").navigation();
        rechargeDialog.show(getChildFragmentManager(), "RECHARGE_DIALOG_FRAGMENT_DIALOG");
    }

    /**
     * 当前选中礼物
     *
     * @param giftBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectGift(GiftBean giftBean) {
        // Any GiftBean posted while registered replaces the selection, delivered on the main
        // thread; the send button reads it.
        this.mSelectGiftBean = giftBean;
    }

    /**
     * 充值钻石成功回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeSuccess(RechargeSuccessEvent event) {
        // Updates the balance used by the send check and the label with the same divide-by-10
        // display; unlike the gift-data observer it does not write to RongUserSource.
        totalDrillNum = event.getDiamond();
        mViewBinding.mDrillNum.setText(totalDrillNum / 10 + "");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismiss, including the one after a successful send.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-screen layout with a transparent background lets mWindowRoot span the screen and
        // catch taps outside the panel.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * Optional; when null, a successful send shows a toast instead of calling back.
     */
    private EventListener onEventListener;

    public void setOnEventListener(EventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Receives the sent GiftBean after a code-200 send result.
     */
    public interface EventListener {
        void sendGiftSuccess(GiftBean giftBean);
    }
}
