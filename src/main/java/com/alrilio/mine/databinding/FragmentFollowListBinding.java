/*
 * Gives typed access to the empty-state text, list and pull-to-refresh container of
 * fragment_follow_list, and to the factories that create a binding for it. Overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(). The overloads that take a component hand
 * R.layout.fragment_follow_list to ViewDataBinding.inflateInternal or bind.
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
 * Views of fragment_follow_list.
 */
public abstract class FragmentFollowListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mEmptyDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mListView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The subclass passes the views in this order: empty text, list, refresh layout. Each goes into
   * a final field exactly once.
   */
  protected FragmentFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mEmptyDataLayout,
      androidx.recyclerview.widget.RecyclerView mListView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyDataLayout = mEmptyDataLayout;
    this.mListView = mListView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the layout is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFollowListBinding>inflateInternal(inflater, R.layout.fragment_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned view is left unattached.
    return ViewDataBinding.<FragmentFollowListBinding>inflateInternal(inflater, R.layout.fragment_follow_list, null, false, component);
  }

  public static FragmentFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_follow_list layout.
    return (FragmentFollowListBinding)bind(component, view, R.layout.fragment_follow_list);
  }
}
