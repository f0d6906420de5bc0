/*
 * Data-binding holder for the same-city follow fragment layout. It exposes the SwipeRefreshLayout
 * and RecyclerView and declares no bindable variables. inflate creates
 * R.layout.fragment_same_city_follow through inflateInternal, and bind attaches to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default. The constructor
 * is for a subclass, which finds the views and passes them in once.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrilio.circle.R;

public abstract class FragmentSameCityFollowBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout fragmentSwipe;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentSameCityFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout fragmentSwipe, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSwipe = fragmentSwipe;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentSameCityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to when attachToRoot is true.
    return ViewDataBinding.<FragmentSameCityFollowBinding>inflateInternal(inflater, R.layout.fragment_same_city_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameCityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameCityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSameCityFollowBinding>inflateInternal(inflater, R.layout.fragment_same_city_follow, null, false, component);
  }

  public static FragmentSameCityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameCityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so the view must come from
    // R.layout.fragment_same_city_follow.
    return (FragmentSameCityFollowBinding)bind(component, view, R.layout.fragment_same_city_follow);
  }
}
