/*
 * Holds typed references to the views of the layout_city_wheel layout: two WheelView pickers named
 * province and city, the cancel, title and confirm text views, a plain View, and the
 * ConstraintLayout root held as sideLay. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_city_wheel, and every bind overload ends in
 * ViewDataBinding.bind for the same layout. The shorter overloads only fill in
 * DataBindingUtil.getDefaultComponent(), or a null parent with attachToRoot false. The concrete
 * subclass passes the views to the constructor, and because the fields are final they are never
 * reassigned afterwards.
 */
package com.alrilio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.alrilio.common.R;

public abstract class LayoutCityWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final WheelView city;

  @NonNull
  public final TextView isOkTv;

  @NonNull
  public final WheelView province;

  @NonNull
  public final ConstraintLayout sideLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
   * order, because the subclass passes them by casting slots of its bindings array in the same
   * order.
   */
  protected LayoutCityWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, WheelView city, TextView isOkTv, WheelView province,
      ConstraintLayout sideLay, TextView titleTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.city = city;
    this.isOkTv = isOkTv;
    this.province = province;
    this.sideLay = sideLay;
    this.titleTv = titleTv;
    this.view = view;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the view
   * takes its layout params from root but is not added to it.
   */
  @NonNull
  public static LayoutCityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_city_wheel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCityWheelBinding>inflateInternal(inflater, R.layout.layout_city_wheel, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, through the component overload below, which passes a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static LayoutCityWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_city_wheel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCityWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCityWheelBinding>inflateInternal(inflater, R.layout.layout_city_wheel, null, false, component);
  }

  public static LayoutCityWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCityWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_city_wheel.
    return (LayoutCityWheelBinding)bind(component, view, R.layout.layout_city_wheel);
  }
}
