/*
 * Holds typed references to the black-list layout's views, a RecyclerView, a TextView, a
 * SwipeRefreshLayout and a NormalToolbarView, and offers static factories that inflate or bind
 * that layout. The layout declares no variables, so calling code sets all content directly through
 * these fields. The short inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated overloads, which name R.layout.activity_black_list.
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
 * Views of activity_black_list.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mBlackList;

  @NonNull
  public final android.widget.TextView mBlackListDefaultIcon;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final com.alrilio.common.widget.NormalToolbarView toolbarNormal;

  /**
   * The local field count is passed to the base class unchanged, and the view references are
   * stored as given.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mBlackList,
      android.widget.TextView mBlackListDefaultIcon,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout,
      com.alrilio.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBlackList = mBlackList;
    this.mBlackListDefaultIcon = mBlackListDefaultIcon;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.toolbarNormal = toolbarNormal;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result for this layout id is cast to the concrete binding type.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
