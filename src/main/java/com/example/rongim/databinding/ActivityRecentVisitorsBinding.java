/*
 * Typed binding for activity_recent_visitors with three final non-null views: the empty-data text,
 * the visitor list and the swipe-refresh wrapper. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view inflated from the same layout.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.rongim.R;

public abstract class ActivityRecentVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mEmptyDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecentVisitorsList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The views are found by the subclass and only stored here; the field count goes on to
   * ViewDataBinding.
   */
  protected ActivityRecentVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mEmptyDataLayout,
      androidx.recyclerview.widget.RecyclerView mRecentVisitorsList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyDataLayout = mEmptyDataLayout;
    this.mRecentVisitorsList = mRecentVisitorsList;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityRecentVisitorsBinding>inflateInternal(inflater, R.layout.activity_recent_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view comes back detached, with no parent layout params.
    return ViewDataBinding.<ActivityRecentVisitorsBinding>inflateInternal(inflater, R.layout.activity_recent_visitors, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without one.
   */
  public static ActivityRecentVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_recent_visitors.
    return (ActivityRecentVisitorsBinding)bind(component, view, R.layout.activity_recent_visitors);
  }
}
