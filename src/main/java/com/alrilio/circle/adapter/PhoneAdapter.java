/*
 * Shows a user's photos in act_picture_select_adapter_item rows, loading photoUrl with GlideUtils.
 * The isShow and checkStatus flags decide whether the delete icon and the review label appear.
 */
package com.alrilio.circle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrilio.circle.R;
import com.alrilio.circle.bean.PhoneListBean;
import com.alrilio.common.utils.GlideUtils;

public class PhoneAdapter extends BaseQuickAdapter<PhoneListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public PhoneAdapter(Context context) {
        super(R.layout.act_picture_select_adapter_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneListBean item) {
        ImageView imageView = holder.findView(R.id.image);
        ImageView imageDelete = holder.findView(R.id.image_delete);
        TextView examineTv = holder.findView(R.id.examineTv);

        GlideUtils.glide(context, imageView,  item.photoUrl);
        // When isShow is false: checkStatus 0 shows 待审核 and makes the delete icon INVISIBLE, which
        // hides it but keeps its space. Status 2 shows 拒绝 with the delete icon visible. Any other
        // status hides the label and leaves delete visible. When isShow is true, both are gone.
        if (!item.isShow) {
            imageDelete.setVisibility(View.VISIBLE);
            if (item.checkStatus == 0) {
                examineTv.setVisibility(View.VISIBLE);
                imageDelete.setVisibility(View.INVISIBLE);
                examineTv.setText("待审核");
            } else if (item.checkStatus == 2) {
                examineTv.setVisibility(View.VISIBLE);
                examineTv.setText("拒绝");
            } else {
                examineTv.setVisibility(View.GONE);
            }
        } else {
            imageDelete.setVisibility(View.GONE);
            examineTv.setVisibility(View.GONE);
        }
    }
}
