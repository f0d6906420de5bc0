package com.example.rongim;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.rongim.databinding.RongMainFragmentBinding;
import com.alrilio.common.base.NoPresenterBaseFragment;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.utils.NotificationUtil;
import com.alrilio.common.utils.TXCacheUtils;
import com.alrilio.common.viewmodel.SingleLiveData;
import com.alrilio.pub_mod.UserHelper;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * Message tab: the RongIM conversation list sits under a row of badges, one per custom message
 * type ("TX:Like", "TX:Visit", "TX:System", "TX:Online", "TX:Recharge"). upData reads each count
 * from TXCacheUtils under that same key, and the entry's click handler resets it there.
 */
@Route(path = "/rongIM/rong_main_fragment")
public class RongMainFragment extends NoPresenterBaseFragment<RongMainFragmentBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.rong_main_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initFragment();
        String sex = UserHelper.getInstance().getSex();
        // Only a sex value of exactly "2" shows the recharge-reminder and online-reminder entries
        // and hides diamond recharge. Any other value, including null, gets the reverse, because
        // the literal is on the left of equals.
        if ("2".equals(sex)) {
            mBinding.rechargeReminderImageLin.setVisibility(View.VISIBLE);
            mBinding.onlineReminderImageLin.setVisibility(View.VISIBLE);
            mBinding.diamondRechargeLin.setVisibility(View.GONE);
        } else {
            mBinding.rechargeReminderImageLin.setVisibility(View.GONE);
            mBinding.onlineReminderImageLin.setVisibility(View.GONE);
            mBinding.diamondRechargeLin.setVisibility(View.VISIBLE);
        }
    }

    private void initFragment() {
        // 创建 ConversationListFragment的对象
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        // The child fragment manager ties the conversation list to this fragment's lifecycle.
        // commitAllowingStateLoss does not throw if state was already saved, but the replace may
        // then be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, conversationListFragment);
        // 提交事务
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
        // Live badge updates arrive one event per message type, matched by object name. The first
        // matching branch returns, and unknown names change nothing. Counts above 99 read "99+":
        // 150 gives "99+" and 99 gives "99". A zero count hides the badge with INVISIBLE, so the
        // row keeps its layout space.
        SingleLiveData.get().observe(this, messageTypeBean -> {
            String objectName = messageTypeBean.getObjectName();//消息类型
            int number = messageTypeBean.getNumber();//消息数字
            String numberV = String.valueOf(number);
            if (number > 99) {
                numberV = "99+";
            }
            if (objectName.equals("TX:Recharge")) {//充值
                if (number == 0) {
                    mBinding.rechargeMeTv.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.rechargeMeTv.setVisibility(View.VISIBLE);
                    mBinding.rechargeMeTv.setText(numberV);
                }
                return;
            }
            if (objectName.equals("TX:Like")) {//喜欢我的
                if (number == 0) {
                    mBinding.likeMeTv.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.likeMeTv.setText(numberV);
                    mBinding.likeMeTv.setVisibility(View.VISIBLE);
                }
                return;
            }

            if (objectName.equals("TX:System")) {//系统通知
                System.out.println("TX:System" + number + "numberV===" + numberV);
                if (number == 0) {
                    mBinding.systemMeTv.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.systemMeTv.setVisibility(View.VISIBLE);
                    mBinding.systemMeTv.setText(numberV);
                }
                return;
            }
            if (objectName.equals("TX:Online")) {//上线
                if (number == 0) {
                    mBinding.onlineMeTv.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.onlineMeTv.setVisibility(View.VISIBLE);
                    mBinding.onlineMeTv.setText(numberV);
                }
                return;
            }
            if (objectName.equals("TX:Visit")) {//来访
                if (number == 0) {
                    mBinding.visitMeTv.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.visitMeTv.setVisibility(View.VISIBLE);
                    mBinding.visitMeTv.setText(numberV);
                }
                return;
            }
        });
    }

    /**
     * Counts are read again on every resume. A badge whose entry was tapped, which zeroes its
     * cached count before navigating, is therefore hidden when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        upData();
    }

    /**
     * Brings all five badges in line with their cached counts. A missing key reads as 0 and hides
     * the badge.
     */
    private void upData() {
        int i = TXCacheUtils.getInt("TX:Like", 0);
        if (i == 0) {
            mBinding.likeMeTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.likeMeTv.setVisibility(View.VISIBLE);
            if (i > 99) {
                mBinding.likeMeTv.setText("99+");
            } else {
                mBinding.likeMeTv.setText(String.format("%d", i));
            }
        }
        int visit = TXCacheUtils.getInt("TX:Visit", 0);
        if (visit == 0) {
            mBinding.visitMeTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.visitMeTv.setVisibility(View.VISIBLE);
            if (visit > 99) {
                mBinding.visitMeTv.setText("99+");
            } else {
                mBinding.visitMeTv.setText(String.format("%d", visit));
            }
        }

        int system = TXCacheUtils.getInt("TX:System", 0);
        System.out.println("system===" + system);
        if (system == 0) {
            mBinding.systemMeTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.systemMeTv.setVisibility(View.VISIBLE);
            if (system > 99) {
                mBinding.systemMeTv.setText("99+");
            } else {
                mBinding.systemMeTv.setText(String.format("%d", system));
            }
        }

        int online= TXCacheUtils.getInt("TX:Online", 0);
        if (online == 0) {
            mBinding.onlineMeTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.onlineMeTv.setVisibility(View.VISIBLE);
            if (online > 99) {
                mBinding.onlineMeTv.setText("99+");
            } else {
                mBinding.onlineMeTv.setText(String.format("%d", online));
            }
        }

        int recharge = TXCacheUtils.getInt("TX:Recharge", 0);
        if (recharge == 0) {
            mBinding.rechargeMeTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.rechargeMeTv.setVisibility(View.VISIBLE);
            if (recharge > 99) {
                mBinding.rechargeMeTv.setText("99+");
            } else {
                mBinding.rechargeMeTv.setText(String.format("%d", recharge));
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        boolean notifyEnabled = NotificationUtil.isNotifyEnabled(requireContext());
        // The notification-permission dialog appears at most once. The flag is written before
        // showing, so the dialog stays suppressed even if notifications remain off later.
        if (!TXCacheUtils.getBoolean("TXisShow", false) && !notifyEnabled) {
            TXCacheUtils.putBoolean("TXisShow", true);
            NotificationDialogFragment fragment = NotificationDialogFragment.newInstance();
            fragment.show(getChildFragmentManager(), "NotificationDialogFragment");
        }
        // Each entry zeroes its cached count before opening its screen. The badge view itself only
        // changes on the next onResume or SingleLiveData event.
        mBinding.loveMeImage.setOnClickListener(v -> {
            TXCacheUtils.putInt("TX:Like", 0);
            RouterUtils.startActivity("/rongIM/LoveMeActivity");
        });
        mBinding.visitorImage.setOnClickListener(v -> {
            TXCacheUtils.putInt("TX:Visit", 0);
            RouterUtils.startActivity("/rongIM/RecentVisitorsActivity");
        });
        mBinding.systemNotificationImage.setOnClickListener(v -> {
            TXCacheUtils.putInt("TX:System", 0);
            RouterUtils.startActivity("/rongIM/system_notification_list_act");
        });
        mBinding.rechargeReminderImage.setOnClickListener(v -> {
            TXCacheUtils.putInt("TX:Recharge", 0);
            RouterUtils.startActivity("/rongIM/recharge_reminder_act");
        });
        mBinding.onlineReminderImage.setOnClickListener(v -> {
            TXCacheUtils.putInt("TX:Online", 0);
            RouterUtils.startActivity("/rongIM/online_notification_act");
        });

        // Diamond recharge opens a screen without touching any badge count.
        mBinding.diamondRechargeLin.setOnClickListener(v -> {
            RouterUtils.startActivity("/mine/activity_recharge");
        });
    }
}
