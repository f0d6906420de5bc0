/*
 * Hosts two tabs that swap one child fragment in the container: position 0 shows
 * SameCityFollowNewFragment and position 1 shows DynamicAttentionFragment. initView builds the
 * tabs and shows position 0. The tab listener restyles the selected and unselected labels and
 * passes the selected position to showFragment, while the release button routes to the posting
 * screen. curFragmentIndex is the only state, and it lets showFragment skip a position that is
 * already on screen.
 */
package com.alrilio.circle.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.alrilio.circle.R;
import com.alrilio.circle.databinding.FragmentCircleLayoutBinding;
import com.alrilio.common.route.RouterUtils;
import com.alrilio.common.view.fragment.TXBaseFragment;
import com.alrilio.common.view.fragment.TXNoViewModelBaseFragment;

@Route(path = "/circle/circle_fragment")
public class CircleFragment extends TXNoViewModelBaseFragment<FragmentCircleLayoutBinding> {
    /**
     * Index of the fragment now in the container; -1 means none yet, so the first showFragment(0)
     * always passes the guard.
     */
    private int curFragmentIndex = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTabView();
        showFragment(0);
    }

    /**
     * Builds a new fragment instance on every switch rather than reusing the previous one. An
     * index other than 0 or 1 still updates curFragmentIndex but leaves the container unchanged.
     */
    private void showFragment(int index) {

        if (curFragmentIndex == index) return;
        curFragmentIndex = index;
        TXBaseFragment newFragment = null;

        switch (index) {
            case 0:
                newFragment = new SameCityFollowNewFragment();
                break;
            case 1:
                newFragment = new DynamicAttentionFragment();
                break;
            default:
                break;
        }

        if (newFragment != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            //getChildFragmentManager 才是嵌套fragment

            fragmentTransaction.replace(R.id.container, newFragment);
            // commitAllowingStateLoss lets the swap run even after the host's state has been
            // saved, at the cost that the change can be lost if that saved state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                // Applying COMPLEX_UNIT_PX returns 20 unchanged, so the label becomes 20 sp and
                // bold, the same style createTab gives the first tab.
                tabItemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));
                tabItemTv.setTextColor(getResources().getColor(R.color.black));
                tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                // Puts the label back to 17 sp and normal weight, the style createTab gives the
                // second tab.
                tabItemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 17, getResources().getDisplayMetrics()));
                tabItemTv.setTextColor(getResources().getColor(R.color.black));
                tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重复选中
            }
        });

        mViewBinding.imageFabu.setOnClickListener(v -> {
            RouterUtils.startActivity("/circle/same_release_Act");
        });
    }

    public void setTabView() {
        // Tab order fixes the positions that showFragment maps to fragments: the first tab added
        // is position 0. The starting styles match the selected and unselected styles because
        // position 0 is shown first.
        createTab("同城", 20, Typeface.BOLD);
        createTab("关注", 17, Typeface.NORMAL);
    }

    private void createTab(String titleName, int fontSize, int textStyle) {
        TabLayout.Tab tab = mViewBinding.tabLayout.newTab();
        // Inflated with a null parent, so the layout params declared on the tab_item root are not
        // applied here.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null);
        TextView tabItemTv = view.findViewById(R.id.tab_item_tv);
        tabItemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, getResources().getDisplayMetrics()));
        tabItemTv.setTextColor(getResources().getColor(R.color.black));
        tabItemTv.setTypeface(Typeface.defaultFromStyle(textStyle));
        tabItemTv.setText(titleName);
        tab.setCustomView(view);
        mViewBinding.tabLayout.addTab(tab);
    }
}
