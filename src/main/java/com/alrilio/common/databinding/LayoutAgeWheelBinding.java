/*
 * Gives typed access to the age-picker layout: a wheel, a title and cancel and confirm texts
 * inside a constraint layout. The abstract class keeps the five views as final fields. Its static
 * inflate and bind methods all lead to layout_age_wheel, either by inflating it or by wrapping a
 * view that is already inflated. The two-argument forms without a component fill in
 * DataBindingUtil's default component.
 */
package com.alrilio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.R;

public abstract class LayoutAgeWheelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelTv;

  @NonNull
  public final android.widget.TextView isOkTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sideLay;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final com.contrarywind.view.WheelView wheelview;

  /**
   * A local field count of 0 means the binding observes no fields. The views arrive already found
   * and cast by the subclass.
   */
  protected LayoutAgeWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelTv,
      android.widget.TextView isOkTv,
      androidx.constraintlayout.widget.ConstraintLayout sideLay,
      android.widget.TextView titleTv,
      com.contrarywind.view.WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.isOkTv = isOkTv;
    this.sideLay = sideLay;
    this.titleTv = titleTv;
    this.wheelview = wheelview;
  }

  @NonNull
  public static LayoutAgeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root together with attachToRoot false uses the root only for layout params. With
    // true, the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call fails with a cast error if the resource isn't this layout.
    return ViewDataBinding.<LayoutAgeWheelBinding>inflateInternal(inflater, R.layout.layout_age_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAgeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the root view gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<LayoutAgeWheelBinding>inflateInternal(inflater, R.layout.layout_age_wheel, null, false, component);
  }

  public static LayoutAgeWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAgeWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of layout_age_wheel.
    return (LayoutAgeWheelBinding)bind(component, view, R.layout.layout_age_wheel);
  }
}
