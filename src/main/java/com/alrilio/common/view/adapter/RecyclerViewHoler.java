/*
 * Row holder that caches child views by resource id, so findViewById runs only on the first lookup
 * of each id. Its text, image resource and visibility setters return the holder, so calls can be
 * chained.
 */
package com.alrilio.common.view.adapter;

import android.text.Spannable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 基础的view holder
 */

public class RecyclerViewHoler extends RecyclerView.ViewHolder {


    /**
     * Maps a view id to a child found under mConvertView, the item root; a miss is filled on first
     * request.
     */
    private SparseArray<View> mViews;
    private View mConvertView;

    public RecyclerViewHoler(View itemView) {
        super(itemView);
        this.mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mConvertView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast: the caller's target type decides T, so assigning an ImageView id to a
        // TextView fails with ClassCastException at the assignment.
        return (T) view;
    }

    /**
     * 依据viewid设置文本值
     */
    public RecyclerViewHoler setText(int viewId, String text) throws Exception {
        // An id absent from the item layout makes getView return null, so the following call
        // throws NullPointerException; the same holds for every setter here.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 依据viewid设置文本值
     */
    public RecyclerViewHoler setText(int viewId, CharSequence text) throws Exception {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 依据viewid设置文本值
     */
    public RecyclerViewHoler setText(int viewId, Spannable text) throws Exception {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 依据viewid设置图片
     */
    public RecyclerViewHoler setImage(int viewId, int imgId) throws Exception {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(imgId);
        return this;
    }

    public RecyclerViewHoler setGone(int viewId) throws Exception {
        getView(viewId).setVisibility(View.GONE);
        return this;
    }

    public RecyclerViewHoler setInvisible(int viewId) throws Exception {
        getView(viewId).setVisibility(View.INVISIBLE);
        return this;
    }

    public RecyclerViewHoler setVisible(int viewId) throws Exception {
        getView(viewId).setVisibility(View.VISIBLE);
        return this;
    }
}
