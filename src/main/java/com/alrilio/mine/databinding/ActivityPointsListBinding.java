/*
 * Typed holder for the three views of activity_points_list: a back ImageView, a SlidingTabLayout
 * and a ViewPager. It declares no bindable variable, so a caller only inflates or binds it and
 * then uses the public view fields directly. The inflate overloads differ only in whether a
 * parent, an attach flag and a component are given, and the forms without a component use
 * DataBindingUtil's default.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alrilio.mine.R;

public abstract class ActivityPointsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pointsBack;

  @NonNull
  public final SlidingTabLayout pointsSlidingTab;

  @NonNull
  public final ViewPager pointsViewpager;

  /**
   * Views arrive already cast by the subclass; each field is final and set only here.
   */
  protected ActivityPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pointsBack, SlidingTabLayout pointsSlidingTab, ViewPager pointsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsBack = pointsBack;
    this.pointsSlidingTab = pointsSlidingTab;
    this.pointsViewpager = pointsViewpager;
  }

  @NonNull
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload passes its explicit component straight to inflateInternal.
    return ViewDataBinding.<ActivityPointsListBinding>inflateInternal(inflater, R.layout.activity_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<ActivityPointsListBinding>inflateInternal(inflater, R.layout.activity_points_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_points_list, using the default component.
   */
  public static ActivityPointsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds; the result is cast to this type.
    return (ActivityPointsListBinding)bind(component, view, R.layout.activity_points_list);
  }
}
