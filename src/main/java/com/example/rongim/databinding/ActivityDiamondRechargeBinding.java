/*
 * Typed binding for the activity_diamond_recharge layout, exposing no views of its own. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and bind does the same for a
 * view already inflated.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.rongim.R;

public abstract class ActivityDiamondRechargeBinding extends ViewDataBinding {
  /**
   * The field count goes unchanged to ViewDataBinding.
   */
  protected ActivityDiamondRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiamondRechargeBinding>inflateInternal(inflater, R.layout.activity_diamond_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view comes back detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityDiamondRechargeBinding>inflateInternal(inflater, R.layout.activity_diamond_recharge, null, false, component);
  }

  public static ActivityDiamondRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamondRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_diamond_recharge.
    return (ActivityDiamondRechargeBinding)bind(component, view, R.layout.activity_diamond_recharge);
  }
}
