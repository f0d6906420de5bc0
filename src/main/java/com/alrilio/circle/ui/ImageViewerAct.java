/*
 * Full-screen viewer that pages horizontally through a list of image URLs, opening at a given
 * index. Both values come from the launch intent through ARouter injection.
 */
package com.alrilio.circle.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.circle.R;
import com.alrilio.circle.adapter.ImageViewerActAdapter;
import com.alrilio.circle.databinding.ActivityImageviewerBinding;
import com.alrilio.common.base.NoPresenterBaseActivity;

import java.util.ArrayList;

@Route(path = "/circle/picture_preview")
public class ImageViewerAct extends NoPresenterBaseActivity<ActivityImageviewerBinding> {
    @Autowired
    ArrayList<String> urlList;
    @Autowired
    int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_imageviewer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before urlList and position are read below; otherwise both keep their defaults,
        // null and 0.
        ARouter.getInstance().inject(this);
        LinearLayoutManager linearLayoutManagerHorizontal = new LinearLayoutManager(this);
        linearLayoutManagerHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);

        RecyclerView recyclerView = mBinding.ImageViewerRecyclerView;

        recyclerView.setLayoutManager(linearLayoutManagerHorizontal);

        // Snaps scrolling to one item at a time, so the horizontal list behaves like a pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

        final ImageViewerActAdapter imageViewerActAdapter = new ImageViewerActAdapter();

        recyclerView.setAdapter(imageViewerActAdapter);

        pagerSnapHelper.attachToRecyclerView(recyclerView);

        imageViewerActAdapter.setList(urlList);

        // Opens on the requested image instead of the first one, jumping there without a scroll
        // animation.
        recyclerView.scrollToPosition(position);


    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.back.setOnClickListener(view -> {
            finish();
        });
    }
}
