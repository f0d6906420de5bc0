/*
 * Maps three numeric SystemMultiItemEntity item types to their own layouts, and convert picks the
 * binding from the row's view type.
 */
package com.example.rongim.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.rongim.R;
import com.example.rongim.bean.SystemMultiItemEntity;

public class SystemNotificationListAdapter extends BaseMultiItemQuickAdapter<SystemMultiItemEntity, BaseViewHolder> {




    public SystemNotificationListAdapter(){

        addItemType(3,R.layout.item_system_all);
        addItemType(2,R.layout.item_system_content_image);
        addItemType(1,R.layout.item_system_content);


    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMultiItemEntity item) {
        // Only type 1 binds data, setting its content text; rows of type 2 and 3 show their layout
        // with nothing set here.
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tv_content,item.content);
                break;
        }
    }


}
