/*
 * Typed binding for activity_recharge_reminder, with its back image and list held as final
 * non-null fields. All inflate overloads lead to ViewDataBinding.inflateInternal with that layout
 * id. Those without a component pass DataBindingUtil.getDefaultComponent(), and bind wraps a view
 * already inflated from the layout.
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

public abstract class ActivityRechargeReminderBinding extends ViewDataBinding {
  /**
   * Fixed for the binding's life, like recyclerview.
   */
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Stores the views the subclass found; nothing else is looked up here.
   */
  protected ActivityRechargeReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityRechargeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false lets root give only layout params.
    return ViewDataBinding.<ActivityRechargeReminderBinding>inflateInternal(inflater, R.layout.activity_recharge_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the view comes back detached.
    return ViewDataBinding.<ActivityRechargeReminderBinding>inflateInternal(inflater, R.layout.activity_recharge_reminder, null, false, component);
  }

  /**
   * Same default component as the inflate overloads that take none.
   */
  public static ActivityRechargeReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_recharge_reminder.
    return (ActivityRechargeReminderBinding)bind(component, view, R.layout.activity_recharge_reminder);
  }
}
