/*
 * Shows one picture per URL string in act_picture_select_adapter_item rows. It uses only the image
 * view of that shared row layout.
 */
package com.alrilio.circle.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.circle.R;
import com.alrilio.common.utils.GlideUtils;

public class PictureSelectionAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public PictureSelectionAdapter(Context context) {
        super(R.layout.act_picture_select_adapter_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.findView(R.id.image);

        // GlideUtils.glide loads the URL with the Context given to the constructor.
        GlideUtils.glide(context, imageView, item);
    }
}
