/*
 * Exposes the views of the activity_my_wallet layout as public final fields, holds one bindable
 * RechargeActBean, and offers static factories that inflate or bind that layout. Each inflate or
 * bind overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates
 * to the overload that takes one. That overload passes R.layout.activity_my_wallet to
 * ViewDataBinding. A subclass supplies the views through the protected constructor and implements
 * setRechargeActBean, and getRechargeActBean reads back the shared mRechargeActBean field.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

/**
 * Views of activity_my_wallet.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actDetailedBack;

  @NonNull
  public final android.widget.TextView myWalletDetailedList;

  @NonNull
  public final android.widget.TextView myWalletDiamondTv;

  @NonNull
  public final android.widget.TextView myWalletExchange;

  @NonNull
  public final android.widget.TextView myWalletIntegralTv;

  @NonNull
  public final android.widget.TextView myWalletWithdrawal;

  /**
   * Written by the subclass's setRechargeActBean and null until that call; getRechargeActBean
   * returns whatever was last stored here.
   */
  @Bindable
  protected com.alrilio.mine.presenter.bean.RechargeActBean mRechargeActBean;

  /**
   * Takes views the subclass has already located, in this fixed order; _localFieldCount is the
   * number of observable fields the subclass watches and is handed straight to ViewDataBinding.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actDetailedBack,
      android.widget.TextView myWalletDetailedList,
      android.widget.TextView myWalletDiamondTv,
      android.widget.TextView myWalletExchange,
      android.widget.TextView myWalletIntegralTv,
      android.widget.TextView myWalletWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDetailedBack = actDetailedBack;
    this.myWalletDetailedList = myWalletDetailedList;
    this.myWalletDiamondTv = myWalletDiamondTv;
    this.myWalletExchange = myWalletExchange;
    this.myWalletIntegralTv = myWalletIntegralTv;
    this.myWalletWithdrawal = myWalletWithdrawal;
  }

  /**
   * Left to the subclass, which must store the bean and arrange for the text views to be
   * refreshed; null is an accepted value.
   */
  public abstract void setRechargeActBean(@Nullable com.alrilio.mine.presenter.bean.RechargeActBean RechargeActBean);

  @Nullable
  public com.alrilio.mine.presenter.bean.RechargeActBean getRechargeActBean() {
    return mRechargeActBean;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and the inflated layout is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_my_wallet layout, and the result
    // is cast to this binding type.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
