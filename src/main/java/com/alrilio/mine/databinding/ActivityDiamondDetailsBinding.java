/*
 * Gives typed access to the views of the activity_diamond_details layout: an image view, a
 * RecyclerView and a SwipeRefreshLayout, held as final fields. Every inflate and bind factory ends
 * in ViewDataBinding, which builds the concrete ActivityDiamondDetailsBindingImpl; that class
 * finds the three views and passes them to the constructor here. The layout declares no variables,
 * so the binding does nothing beyond exposing views.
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
 * Views of activity_diamond_details.
 */
public abstract class ActivityDiamondDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actRechargeBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView diamondRecycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable objects the subclass watches;
   * ActivityDiamondDetailsBindingImpl passes 0 because nothing is observed.
   */
  protected ActivityDiamondDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actRechargeBack,
      androidx.recyclerview.widget.RecyclerView diamondRecycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRechargeBack = actRechargeBack;
    this.diamondRecycler = diamondRecycler;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiamondDetailsBinding>inflateInternal(inflater, R.layout.activity_diamond_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container
    // and stays detached, so the caller must add it, for example through
    // setContentView(getRoot()).
    return ViewDataBinding.<ActivityDiamondDetailsBinding>inflateInternal(inflater, R.layout.activity_diamond_details, null, false, component);
  }

  public static ActivityDiamondDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamondDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_diamond_details layout; the cast relies on
    // that layout id producing this binding type.
    return (ActivityDiamondDetailsBinding)bind(component, view, R.layout.activity_diamond_details);
  }
}
