/*
 * Typed binding for activity_love_me, holding its empty-data text, its list and the swipe-refresh
 * wrapper as final non-null fields set once in the constructor. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the layout.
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

public abstract class ActivityLoveMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mEmptyDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mLoveMeList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The three views arrive already found in the layout; they are only stored here, never looked up
   * again.
   */
  protected ActivityLoveMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mEmptyDataLayout,
      androidx.recyclerview.widget.RecyclerView mLoveMeList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyDataLayout = mEmptyDataLayout;
    this.mLoveMeList = mLoveMeList;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityLoveMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLoveMeBinding>inflateInternal(inflater, R.layout.activity_love_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoveMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the layout comes back detached, with no parent layout params.
    return ViewDataBinding.<ActivityLoveMeBinding>inflateInternal(inflater, R.layout.activity_love_me, null, false, component);
  }

  public static ActivityLoveMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_love_me.
    return (ActivityLoveMeBinding)bind(component, view, R.layout.activity_love_me);
  }
}
