/*
 * Holds the four id-bearing views of the activity_personald_ynamics layout (an ImageView, a
 * TextView, a SwipeRefreshLayout and a RecyclerView) as final public fields. It also offers the
 * static factories that create its binding. The layout declares no variables, so the binding only
 * gives typed access to views and leaves all behaviour to the code that uses these fields. Every
 * inflate overload ends in inflateInternal with this layout's id, and bind wraps a view already
 * inflated from it.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

public abstract class ActivityPersonaldYnamicsBinding extends ViewDataBinding {
  /**
   * The list, found by the permission_recycler id; the binding gives it no adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView permissionRecycler;

  /**
   * Pull-to-refresh wrapper; the binding sets no refresh listener on it.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout personalSwipe;

  @NonNull
  public final android.widget.ImageView personaldBack;

  @NonNull
  public final android.widget.TextView tvPersonalTitle;

  /**
   * Called by the Impl with the views mapped from the inflated tree, in this parameter order.
   */
  protected ActivityPersonaldYnamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView permissionRecycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout personalSwipe,
      android.widget.ImageView personaldBack,
      android.widget.TextView tvPersonalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionRecycler = permissionRecycler;
    this.personalSwipe = personalSwipe;
    this.personaldBack = personaldBack;
    this.tvPersonalTitle = tvPersonalTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityPersonaldYnamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonaldYnamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonaldYnamicsBinding>inflateInternal(inflater, R.layout.activity_personald_ynamics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static ActivityPersonaldYnamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonaldYnamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonaldYnamicsBinding>inflateInternal(inflater, R.layout.activity_personald_ynamics, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_personald_ynamics layout.
   */
  public static ActivityPersonaldYnamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaldYnamicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonaldYnamicsBinding)bind(component, view, R.layout.activity_personald_ynamics);
  }
}
