/*
 * Holds the recharge screen's seven views as public final fields and offers static ways to get an
 * instance. An instance comes either from inflating a new activity_recharge tree or from attaching
 * to a tree already inflated. Every overload ends in ViewDataBinding.inflateInternal or the
 * library's bind with that same layout id, and the library picks the concrete implementation for
 * it. No data variables are declared, so callers only read view references.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.mine.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actRechargeBack;

  @NonNull
  public final RadioButton actRechargeButtonAlipay;

  @NonNull
  public final RadioButton actRechargeButtonWechat;

  @NonNull
  public final RecyclerView actRechargeRecycler;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final TextView tvDiamondDetails;

  @NonNull
  public final TextView tvRecharge;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityRechargeBindingImpl passes 0. Each view is stored once and, being final, cannot be
   * swapped later.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actRechargeBack, RadioButton actRechargeButtonAlipay,
      RadioButton actRechargeButtonWechat, RecyclerView actRechargeRecycler,
      TextView diamondBalanceTv, TextView tvDiamondDetails, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRechargeBack = actRechargeBack;
    this.actRechargeButtonAlipay = actRechargeButtonAlipay;
    this.actRechargeButtonWechat = actRechargeButtonWechat;
    this.actRechargeRecycler = actRechargeRecycler;
    this.diamondBalanceTv = diamondBalanceTv;
    this.tvDiamondDetails = tvDiamondDetails;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its XML layout params are not resolved
    // against a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Attaches to an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_recharge tree; the result is cast to this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
