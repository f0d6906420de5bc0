/*
 * Binds an array of GiftBean to grid cells showing icon, name and price, and highlights the cell
 * whose position equals selectIndex. The icon side length is computed once in the constructor from
 * the screen width. Cells are recycled through ViewHold tags. Callers change the highlight with
 * setSelectIndex and then call notifyDataSetChanged to redraw.
 */
package com.alrilio.video.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrilio.common.bean.GiftBean;
import com.alrilio.common.utils.TXDensityUtils;
import com.alrilio.library.utils.loadImage.GlideImageLoader;
import com.alrilio.video.R;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 礼物 GridView adapter
 */
public class GiftGridViewAdapter extends BaseAdapter {
    /*********************************** Field ***********************************/
    private int selectIndex = -1;
    private Context mContext;
    private GiftBean[] mData;
    /**
     * Icon side length in pixels, shared by every cell.
     */
    private int imageWidth;


    /*********************************** Constructor ***********************************/
    /**
     * 构造方法
     *
     * @param context 上下文
     * @param data    礼物数据
     */
    public GiftGridViewAdapter(Context context, GiftBean[] data) {
        super();
        this.mContext = context;
        this.mData = data;
        // Screen width minus 190dp, split across five columns. For example, 1080 px at 3x density
        // gives (1080 - 570) / 5 = 102 px.
        imageWidth = (ScreenUtils.getScreenSize(mContext)[0] - TXDensityUtils.dip2px(mContext, 190))/5;
    }


    /*********************************** Implement Method ***********************************/
    @Override
    public int getCount() {
        // A null or empty array yields zero cells, so getView and getItem are not called.
        return mData == null || mData.length <= 0 ? 0 : mData.length;
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check; position is expected to be below getCount.
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // On first use, the cell layout is inflated and its views are looked up once into a
        // ViewHold stored as the tag. Recycled views reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_gift, parent, false);
            viewHold = new ViewHold();
            viewHold.mItemRootView = convertView.findViewById(R.id.mItemRootView);
            viewHold.mGiftImage = convertView.findViewById(R.id.mGiftImage);
            // This cast requires the icon's parent in list_item_gift to be a LinearLayout;
            // otherwise it throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewHold.mGiftImage.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
            viewHold.mGiftImage.setLayoutParams(layoutParams);
            viewHold.mGiftName = convertView.findViewById(R.id.mGiftName);
            convertView.setTag(viewHold);
            // Assigned after setTag, but the tag holds the same holder object, so this field is
            // still cached.
            viewHold.mDrillNum = convertView.findViewById(R.id.mDrillNum);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        GiftBean giftBean = mData[position];

        // The icon is reloaded on every bind, replacing whatever a recycled cell showed, and is
        // requested at imageWidth square.
        new GlideImageLoader.Build()
                .setContext(mContext)
                .setImageView(viewHold.mGiftImage)
                .setUrl(giftBean.getGiftIcoUrl())
                .setSize(imageWidth, imageWidth)
                .build().load();

        // A null or empty name shows as blank text.
        viewHold.mGiftName.setText(TextUtils.isEmpty(giftBean.getGiftName()) ? "" : giftBean.getGiftName());
        // Zero or negative prices show "0".
        viewHold.mDrillNum.setText(giftBean.getShowGiftPrice() <= 0 ? "0" : String.valueOf(giftBean.getShowGiftPrice()));
        // Both branches set the background, because a recycled cell may still carry an earlier
        // highlight.
        if (selectIndex == position) {
            viewHold.mItemRootView.setBackgroundResource(R.mipmap.gift_select_bg);
        }else {
            viewHold.mItemRootView.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        }
        return convertView;
    }

    /*********************************** Method ***********************************/
    public void setSelectIndex(int index){
        // -1, the initial value, highlights nothing. This setter does not redraw by itself.
        this.selectIndex = index;
    }

    /*********************************** Inner Class ***********************************/
    class ViewHold {
        /**
         * Item 根部布局
         */
        View mItemRootView;
        /**
         * 礼物图片
         */
        ImageView mGiftImage;
        /**
         * 礼物名称
         */
        TextView mGiftName;
        /**
         * 礼物钻石数额
         */
        TextView mDrillNum;
    }

}
