/*
 * Chat home screen that switches between a conversation list (RongMainFragment) and a call record
 * list (ConversationFragment) using a two-tab TabLayout. initView builds the tabs, then finds or
 * creates both child fragments, then shows the first one. The tab listener restyles the tab text
 * and calls showHideFragment with the tab position. Both children share R.id.container and are
 * swapped by hide and show, so a hidden child keeps its state.
 */
package com.example.rongim;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.rongim.databinding.ChatMainFragmentBinding;
import com.google.android.material.tabs.TabLayout;
import com.alrilio.common.base.NoPresenterBaseFragment;

/**
 * 聊天主页，切换聊天与通话记录
 */
@Route(path = "/rongIM/chat_fragment")
public class ChatMainFragment extends NoPresenterBaseFragment<ChatMainFragmentBinding> {
    /**
     * Child fragment manager, set in initFragment; showHideFragment needs it, so initFragment must
     * run before any tab switch.
     */
    private FragmentManager manager;
    private RongMainFragment rongMainFragment;
    private ConversationFragment conversationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.chat_main_fragment;
    }

    @Override
    public void initView(Bundle viewDataBinding) {
        initTab();
        initFragment();
        manager.beginTransaction().add(rongMainFragment, "conversationListFragment")
                .add(conversationFragment, "conversationFragment");
        showHideFragment(0);
    }

    /**
     * Looks up each child by the same tag that showHideFragment adds it with, so a recreated
     * screen reuses the existing instance and does not add a second copy; a new instance is made
     * only when that tag is not found.
     */
    private void initFragment() {
        manager = getChildFragmentManager();
        Fragment supportFragment = manager.findFragmentByTag("conversationListFragment");
        Fragment conversationFragmentTag = manager.findFragmentByTag("conversationFragment");
        if (supportFragment == null) {
            rongMainFragment = new RongMainFragment();
        } else {
            rongMainFragment = (RongMainFragment) supportFragment;
        }
        if (conversationFragmentTag == null) {
            conversationFragment = new ConversationFragment();
        } else {
            conversationFragment = (ConversationFragment) conversationFragmentTag;
        }
    }

    private void initTab() {
        setTabView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The selected tab gets size 20 bold text and shows its page, and the unselected tab drops
        // to 17 normal, matching the starting styles from setTabView. getCustomView only finds the
        // text view because setTabView gives every tab a custom view.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_item_tv = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv);
                // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so 20f stays 20
                // and the text size is 20sp.
                tab_item_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20f, getResources().getDisplayMetrics()));
                tab_item_tv.setTextColor(getResources().getColor(R.color.black));
                tab_item_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //tab切换 加载不同页面
                showHideFragment(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置未选中的tab样式
                TextView tab_item_tv = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv);
                tab_item_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17f, getResources().getDisplayMetrics()));
                tab_item_tv.setTextColor(getResources().getColor(R.color.black));
                tab_item_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Position 0 shows the conversation list and any other position shows the call records, hiding
     * the other child in the same transaction. A child is added to R.id.container only the first
     * time it is shown; the isAdded check keeps it from being added twice.
     */
    public void showHideFragment(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (position == 0) {
            if (rongMainFragment.isAdded()) {
                transaction.hide(conversationFragment)
                        .show(rongMainFragment);

            } else {
                transaction.hide(conversationFragment)
                        .add(R.id.container, rongMainFragment, "conversationListFragment")
                        .show(rongMainFragment);
            }
        } else {
            if (conversationFragment.isAdded()) {
                transaction.
                        hide(rongMainFragment)
                        .show(conversationFragment);
            } else {
                transaction
                        .hide(rongMainFragment)
                        .add(R.id.container, conversationFragment, "conversationFragment")
                        .show(conversationFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Builds exactly two tabs from the tab_item layout. Index 0 is the chat tab, styled as
     * selected (20, bold), and index 1 is the call tab (17, normal). This order must match
     * showHideFragment, which treats position 0 as the conversation list.
     */
    public void setTabView() {
        TabLayout.Tab mTab;
        for (int i = 0; i < 2; i++) {
            mTab = mBinding.tabLayout.newTab();
            View tab_item = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null);
            TextView textView = tab_item.findViewById(R.id.tab_item_tv);
            if (i == 0) {
                textView.setText("聊天");
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20f, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setText("通话");
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17f, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            mTab.setCustomView(tab_item);
            mBinding.tabLayout.addTab(mTab);
        }
    }
}
