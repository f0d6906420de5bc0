/*
 * Binds each image URL string to one activity_imageviewer_recy_item row by loading it with Glide
 * into ImageViewerActImage.
 */
package com.alrilio.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.circle.R;

public class ImageViewerActAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageViewerActAdapter() {
        super(R.layout.activity_imageviewer_recy_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageViewerImage = holder.findView(R.id.ImageViewerActImage);
        // Glide.with(imageViewerImage) binds the request to that view.
        Glide.with(imageViewerImage).load(item).into(imageViewerImage);
    }
}
