/*
 * Abstract hooks a host view uses to build its child views: subclasses create a view for each view
 * type, bind it by position and report the item count, while OnItemClick does nothing unless
 * overridden.
 */
package com.alrilio.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NineImageAdapter {

    /**
     * 刷新显示
     */
    protected abstract void bindView(View view, int position);

    /**
     * 加载布局
     */
    protected abstract View createView(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    protected abstract int getItemCount();

    /**
     * 子类可以根据自己的需求重写 itemClick
     */
    public void OnItemClick(int position, View view) {
    }
}
