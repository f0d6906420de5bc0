/*
 * Shows the points history as five swipeable tabs. Each tab holds a PointsListFragment built with
 * a type string. initView waits 100 ms on a one-shot RxJava timer before building the tabs on the
 * main thread. The back button closes the screen.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityPointsListBinding;
import com.alrilio.mine.wallet.fragment.PointsListFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@Route(path = "/mine/points_list_Act")
public class PointsListAct extends NoPresenterBaseActivity<ActivityPointsListBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_points_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The timer emits once and then completes. onNext ignores the emitted value, so the tabs
        // are built only from onComplete, on the main thread, 100 ms after initView.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        initTab();
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.pointsBack.setOnClickListener(view ->
                finish()
        );
    }

    private void initTab() {
        SlidingTabLayout slidingTab = mBinding.pointsSlidingTab;
        ViewPager viewpager = mBinding.pointsViewpager;
        // Titles pair with fragments by index, so this array and the fragment list below must stay
        // the same length and in the same order.
        String[] tabStrings = new String[]{"全部", "文字消息", "语音通话", "视频通话", "礼物列表"};
        ArrayList<Fragment> pointsListFragments = new ArrayList<>();
        // Each string is passed unchanged to PointsListFragment.newInstance. The order here sets
        // which tab title shows which list.
        pointsListFragments.add(PointsListFragment.newInstance(""));
        pointsListFragments.add(PointsListFragment.newInstance("4"));
        pointsListFragments.add(PointsListFragment.newInstance("5"));
        pointsListFragments.add(PointsListFragment.newInstance("6"));
        pointsListFragments.add(PointsListFragment.newInstance("3"));
        // Links the tab strip to the pager and gives it both the titles and the fragments, with
        // this activity as host for the fragment pages.
        slidingTab.setViewPager(viewpager, tabStrings, this, pointsListFragments);
    }
}
