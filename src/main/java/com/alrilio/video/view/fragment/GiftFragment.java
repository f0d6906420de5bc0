/*
 * Reads one page of gifts from its arguments, shows them in a grid, and on tap highlights the
 * chosen cell and posts that GiftBean on the default EventBus for any subscriber.
 */
package com.alrilio.video.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

import com.alrilio.common.bean.GiftBean;
import com.alrilio.common.view.fragment.TXNoViewModelBaseFragment;
import com.alrilio.video.databinding.FragmentGiftBinding;
import com.alrilio.video.view.adapter.GiftGridViewAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物 Fragment
 */
public class GiftFragment extends TXNoViewModelBaseFragment<FragmentGiftBinding> {
    /*********************************** Field ***********************************/
    private GiftBean[] giftBeans;
    private GiftGridViewAdapter mAdapter;


    /*********************************** Implement Method ***********************************/
    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable[] parcelable = bundle.getParcelableArray("giftBeans");
            // Arrays.copyOf with GiftBean[].class turns the Parcelable[] into a typed array; any
            // element that is not a GiftBean throws ArrayStoreException. Without arguments,
            // giftBeans stays null and the grid is empty.
            giftBeans = parcelable == null ? null : Arrays.copyOf(parcelable, parcelable.length, GiftBean[].class);
        }
        mAdapter = new GiftGridViewAdapter(getContext(), giftBeans);
        mViewBinding.mGridView.setAdapter(mAdapter);
        mViewBinding.mGridView.setOnItemClickListener((parent, view, position, id) -> {
            mAdapter.setSelectIndex(position);
            // The new highlight only appears after this refresh.
            mAdapter.notifyDataSetChanged();
            // Posts the same GiftBean object that the adapter displays.
            EventBus.getDefault().post(giftBeans[position]);
        });
    }
}
