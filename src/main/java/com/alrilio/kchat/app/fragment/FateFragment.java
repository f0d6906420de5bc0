/*
 * Builds three custom tabs, shows the first list, and swaps the child fragment in container_fate
 * whenever a tab is selected. The selected tab's label is set bold and the one left behind goes
 * back to normal. Each switch creates a new list fragment that replaces the old one, so no list
 * keeps its state across tab changes. Three entry rows start the match screens, passing type "1"
 * for voice and "2" for video.
 */
package com.alrilio.kchat.app.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.alrilio.common.view.fragment.TXNoViewModelBaseFragment;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.speed.activity.VoiceVideoSpeedAct;
import com.alrilio.kchat.app.speed.activity.WaveViewAct;
import com.alrilio.kchat.databinding.FragmentFateBinding;

/**
 * 缘分: the home tab. Its tabs switch the recommend, new-people and follow lists in
 * container_fate; the entries above them open speed dating and the voice/video quick match.
 */
@Route(path = "/main/fate_fragment")
public class FateFragment extends TXNoViewModelBaseFragment<FragmentFateBinding> {
    /**
     * Starts at -1 so the first showFragment(0) is not skipped by the same-index check.
     */
    private int curFragmentIndex = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the first tab starts bold because it is the list that showFragment(0) puts on
        // screen.
        createTab("推荐", Typeface.BOLD);
        createTab("新人", Typeface.NORMAL);
        createTab("关注", Typeface.NORMAL);
        showFragment(0);
    }

    private void showFragment(int index) {
        // Selecting the list already shown does nothing. The index is the tab position, 0 to 2;
        // any other value only updates curFragmentIndex and leaves the shown list in place.
        if (curFragmentIndex == index) return;
        curFragmentIndex = index;
        Fragment newFragment = null;
        switch (index) {
            case 0:
                newFragment = new RecommendFragment();
                break;
            case 1:
                newFragment = new NewPeopleFragment();
                break;
            case 2:
                newFragment = new FateFollowFragment();
                break;
            default:
                break;
        }
        if (newFragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container_fate, newFragment);
            // commitAllowingStateLoss lets the swap go through even after state is saved, at the
            // risk of the change being lost if the state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This needs every tab to carry the custom view from createTab, since tab_item_tv
                // is looked up inside it.
                TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //心动速配
        mViewBinding.linSupei.setOnClickListener(v -> startActivity(new Intent(requireContext(), WaveViewAct.class)));
        //视频速配
        mViewBinding.linSupeiVideo.setOnClickListener(v -> startActivity(new Intent(requireContext(), VoiceVideoSpeedAct.class).putExtra("type", "2")));
        //语音速配
        mViewBinding.linSupeiVoice.setOnClickListener(v -> startActivity(new Intent(requireContext(), VoiceVideoSpeedAct.class).putExtra("type", "1")));
    }

    private void createTab(String titleName, int textStyle) {
        TabLayout.Tab tab = mViewBinding.tabLayout.newTab();
        // Inflated without a parent; the tab takes the view over through setCustomView.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null);
        TextView tabItemTv = view.findViewById(R.id.tab_item_tv);
        tabItemTv.setTypeface(Typeface.defaultFromStyle(textStyle));
        tabItemTv.setText(titleName);
        tab.setCustomView(view);
        // Tabs are added in call order, so positions 0, 1 and 2 line up with the cases in
        // showFragment.
        mViewBinding.tabLayout.addTab(tab);
    }
}
