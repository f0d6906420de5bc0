/*
 * Hosts either the fans list or the follow list in mFragmentLayout, switched by two tabs. The
 * pageIndex value injected by ARouter picks the tab shown at start. Each tab click updates
 * pageIndex and calls jumpFragment. jumpFragment restyles both tabs and replaces the fragment in
 * the container with one built from its route.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.library.utils.DisplayUtil;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityFollowAndFansListBinding;

@Route(path = "/mine/FollowAndFansListActivity")
public class FollowAndFansListActivity extends NoPresenterBaseActivity<ActivityFollowAndFansListBinding> {

    /**
     * 选中Tab:0 FansTab,1 FollowTab
     */
    @Autowired(name = "pageIndex")
    public int pageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_and_fans_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Injection must run before jumpFragment so a pageIndex passed by the caller selects the
        // first tab; without it the fans tab (0) is always shown first.
        ARouter.getInstance().inject(this);
        jumpFragment();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pushes the title bar down by the status bar height. The cast requires the title layout's
        // parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //如果是4.4或以上版本
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.mTitleLayout.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.getStatusBarHeight(this);
            mBinding.mTitleLayout.setLayoutParams(layoutParams);
        }

        mBinding.mBackButton.setOnClickListener(v -> finish());
        //Fans Tab
        mBinding.mFansTabLayout.setOnClickListener(v -> {
            pageIndex = 0;
            jumpFragment();
        });
        //Follow Tab
        mBinding.mFollowTabLayout.setOnClickListener(v -> {
            pageIndex = 1;
            jumpFragment();
        });
    }

    /**
     * Fragment切换
     */
    private void jumpFragment() {
        Fragment fragment;
        // Any value other than 0, not just 1, selects the follow tab.
        if (pageIndex == 0) {
            //跳转至粉丝列表
            mBinding.mFansTabTV.setTextColor(getResources().getColor(R.color.black));
            mBinding.mFansTabMark.setVisibility(View.VISIBLE);
            mBinding.mFollowTabTV.setTextColor(getResources().getColor(R.color.color_999999));
            mBinding.mFollowTabMark.setVisibility(View.INVISIBLE);
            // The fragment comes from the ARouter route, and replace below removes whatever
            // fragment currently fills the container, so tapping a tab again swaps in a fresh one.
            fragment = (Fragment) ARouter.getInstance().build("/mine/FansListFragment").navigation();
        } else {
            //跳转至关注列表
            mBinding.mFansTabTV.setTextColor(getResources().getColor(R.color.color_999999));
            mBinding.mFansTabMark.setVisibility(View.INVISIBLE);
            mBinding.mFollowTabTV.setTextColor(getResources().getColor(R.color.black));
            mBinding.mFollowTabMark.setVisibility(View.VISIBLE);
            fragment = (Fragment) ARouter.getInstance().build("/mine/FollowListFragment").navigation();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.mFragmentLayout, fragment);
        // This commit does not throw if a tab is tapped after the activity's state has been saved.
        transaction.commitAllowingStateLoss(); //允许状态丢失
    }

}
