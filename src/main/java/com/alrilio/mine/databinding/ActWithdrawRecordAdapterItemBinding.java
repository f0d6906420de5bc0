/*
 * Gives typed access to the six views of act_withdraw_record_adapter_item: an icon, a header row
 * with its text, and a title, time and amount text. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal with this layout id, under a given parent or with none. bind
 * wraps a view that is already inflated. Any form without a component uses
 * DataBindingUtil.getDefaultComponent().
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
 * Views of act_withdraw_record_adapter_item.
 */
public abstract class ActWithdrawRecordAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageType;

  @NonNull
  public final android.widget.TextView moneyTv;

  /**
   * Unlike the other fields this is a LinearLayout, the container of the header text below.
   */
  @NonNull
  public final android.widget.LinearLayout pointsItemHeader;

  @NonNull
  public final android.widget.TextView pointsItemHeaderTv;

  @NonNull
  public final android.widget.TextView withdrawTime;

  @NonNull
  public final android.widget.TextView withdrawTitle;

  /**
   * All six views arrive already located; the subclass chooses which located view fills each
   * field.
   */
  protected ActWithdrawRecordAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageType,
      android.widget.TextView moneyTv,
      android.widget.LinearLayout pointsItemHeader,
      android.widget.TextView pointsItemHeaderTv,
      android.widget.TextView withdrawTime,
      android.widget.TextView withdrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageType = imageType;
    this.moneyTv = moneyTv;
    this.pointsItemHeader = pointsItemHeader;
    this.pointsItemHeaderTv = pointsItemHeaderTv;
    this.withdrawTime = withdrawTime;
    this.withdrawTitle = withdrawTitle;
  }

  @NonNull
  public static ActWithdrawRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWithdrawRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWithdrawRecordAdapterItemBinding>inflateInternal(inflater, R.layout.act_withdraw_record_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActWithdrawRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWithdrawRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement in a container to the
    // caller.
    return ViewDataBinding.<ActWithdrawRecordAdapterItemBinding>inflateInternal(inflater, R.layout.act_withdraw_record_adapter_item, null, false, component);
  }

  public static ActWithdrawRecordAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWithdrawRecordAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from act_withdraw_record_adapter_item.
    return (ActWithdrawRecordAdapterItemBinding)bind(component, view, R.layout.act_withdraw_record_adapter_item);
  }
}
