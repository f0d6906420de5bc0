/*
 * Gives typed access to the empty-state text, list and pull-to-refresh container of
 * fragment_fans_list. It also provides the factories that inflate that layout or bind an existing
 * one. Calls without a component fall back to DataBindingUtil.getDefaultComponent(). Calls with a
 * component go to ViewDataBinding.inflateInternal or bind using R.layout.fragment_fans_list.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

/**
 * Views of fragment_fans_list.
 */
public abstract class FragmentFansListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mEmptyDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mListView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The subclass passes the views in this order: empty text, list, refresh layout. The fields are
   * final, so they are set only here.
   */
  protected FragmentFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mEmptyDataLayout,
      androidx.recyclerview.widget.RecyclerView mListView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyDataLayout = mEmptyDataLayout;
    this.mListView = mListView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the layout is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFansListBinding>inflateInternal(inflater, R.layout.fragment_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned view has no parent.
    return ViewDataBinding.<FragmentFansListBinding>inflateInternal(inflater, R.layout.fragment_fans_list, null, false, component);
  }

  public static FragmentFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_fans_list layout.
    return (FragmentFansListBinding)bind(component, view, R.layout.fragment_fans_list);
  }
}
