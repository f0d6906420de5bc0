/*
 * Declares the typed binding for the point-list screen layout, exposing its RecyclerView and
 * SwipeRefreshLayout as public final fields that a subclass supplies. The static inflate and bind
 * overloads all delegate to ViewDataBinding using R.layout.fragment_point_list_layout. The
 * variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrilio.mine.R;

public abstract class FragmentPointListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fragmentPointListItem;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The two views are fixed for the binding's lifetime; _localFieldCount is forwarded to the
     * base class.
     */
    protected FragmentPointListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragmentPointListItem, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentPointListItem = fragmentPointListItem;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static FragmentPointListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointListLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPointListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller must place the returned root view
        // itself.
        return ViewDataBinding.<FragmentPointListLayoutBinding>inflateInternal(inflater, R.layout.fragment_point_list_layout, null, false, component);
    }
    public static FragmentPointListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPointListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_point_list_layout.
        return (FragmentPointListLayoutBinding)bind(component, view, R.layout.fragment_point_list_layout);
    }
}
