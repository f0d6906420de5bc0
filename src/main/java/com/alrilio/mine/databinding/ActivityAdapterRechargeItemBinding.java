/*
 * Declares the binding for one recharge list item, holding typed references to six views of
 * R.layout.activity_adapter_recharge_item and no bindable variables. Callers obtain it through the
 * static inflate or bind methods. Because the binding pushes no data, any content must be written
 * through the public view fields directly.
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
 * Views of activity_adapter_recharge_item.
 */
public abstract class ActivityAdapterRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actRechargeLinBg;

  @NonNull
  public final android.widget.ImageView iconDuidou;

  @NonNull
  public final android.widget.RelativeLayout rechargeRelative;

  @NonNull
  public final android.widget.TextView tvDiamonds;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvRechargeGiveDiamond;

  /**
   * Takes views already found in the inflated item. The concrete subclass passes zero local fields
   * because nothing is observed.
   */
  protected ActivityAdapterRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actRechargeLinBg,
      android.widget.ImageView iconDuidou,
      android.widget.RelativeLayout rechargeRelative,
      android.widget.TextView tvDiamonds,
      android.widget.TextView tvMoney,
      android.widget.TextView tvRechargeGiveDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRechargeLinBg = actRechargeLinBg;
    this.iconDuidou = iconDuidou;
    this.rechargeRelative = rechargeRelative;
    this.tvDiamonds = tvDiamonds;
    this.tvMoney = tvMoney;
    this.tvRechargeGiveDiamond = tvRechargeGiveDiamond;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params and the returned root view stays unattached, leaving the caller to add it.
   */
  @NonNull
  public static ActivityAdapterRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdapterRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdapterRechargeItemBinding>inflateInternal(inflater, R.layout.activity_adapter_recharge_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout attributes from the XML have no parent to apply
   * to.
   */
  @NonNull
  public static ActivityAdapterRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdapterRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdapterRechargeItemBinding>inflateInternal(inflater, R.layout.activity_adapter_recharge_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, for example a view being
   * reused. The layout id passed along lets the library match it to this binding type.
   */
  public static ActivityAdapterRechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdapterRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdapterRechargeItemBinding)bind(component, view, R.layout.activity_adapter_recharge_item);
  }
}
