/*
 * Splits the gift list into pages of ten, the 5×2 grid noted below. Each page is a new
 * GiftFragment that receives its slice as a Parcelable array under "giftBeans". getCount and
 * getItem both rely on the same page size of ten.
 */
package com.alrilio.video.view.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alrilio.common.bean.GiftBean;
import com.alrilio.video.view.fragment.GiftFragment;

import java.util.List;

/**
 * 礼物面板适配器
 */
public class GiftPanelAdapter extends FragmentPagerAdapter {
    /*********************************** Field ***********************************/
    private List<GiftBean> mData;

    /*********************************** Constructor ***********************************/
    /**
     * 构造方法
     * @param fm            FragmentManager
     * @param mData         礼物数据
     */
    public GiftPanelAdapter(@NonNull FragmentManager fm, List<GiftBean> mData) {
        super(fm);
        this.mData = mData;
    }

    /*********************************** Implement Method ***********************************/
    @NonNull
    @Override
    public Fragment getItem(int position) {
        //每页显示 5*2 内容
        int startIndex = position * 10;
        // For example, with 23 gifts, page 2 starts at 20; its end of 30 is clipped to 23, giving
        // 3 gifts.
        int endIndex  = (position + 1) * 10;

        endIndex = endIndex > mData.size() ? mData.size() : endIndex;
        // subList is a view of mData; it is copied into an array before being put into the Bundle.
        List<GiftBean> itemData = mData.subList(startIndex, endIndex);

        GiftFragment giftFragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("giftBeans", itemData.toArray(new GiftBean[itemData.size()]));
        giftFragment.setArguments(bundle);
        return giftFragment;
    }

    @Override
    public int getCount() {
        // Ceiling of size / 10: 23 gives 3 pages, 20 gives 2, and a null or empty list gives 0.
        return mData != null && !mData.isEmpty() ? mData.size() % 10 == 0 ? (mData.size() / 10) : (mData.size() / 10 + 1) : 0;
    }

}
