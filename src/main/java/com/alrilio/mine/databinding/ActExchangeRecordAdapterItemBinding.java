/*
 * Holds typed references to the three text views of act_exchange_record_adapter_item and creates
 * them from a layout or an existing view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, either under a supplied parent or with
 * none. bind wraps a view that is already inflated. Overloads that take no component pass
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
 * Views of act_exchange_record_adapter_item.
 */
public abstract class ActExchangeRecordAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView integralExchangeTv;

  @NonNull
  public final android.widget.TextView timeExchangeTv;

  @NonNull
  public final android.widget.TextView tvDiamondsTv;

  /**
   * The views come in already located; the subclass picks which located view fills each field.
   */
  protected ActExchangeRecordAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView integralExchangeTv,
      android.widget.TextView timeExchangeTv,
      android.widget.TextView tvDiamondsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralExchangeTv = integralExchangeTv;
    this.timeExchangeTv = timeExchangeTv;
    this.tvDiamondsTv = tvDiamondsTv;
  }

  @NonNull
  public static ActExchangeRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExchangeRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActExchangeRecordAdapterItemBinding>inflateInternal(inflater, R.layout.act_exchange_record_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActExchangeRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActExchangeRecordAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root still has to be added to a
    // container by the caller.
    return ViewDataBinding.<ActExchangeRecordAdapterItemBinding>inflateInternal(inflater, R.layout.act_exchange_record_adapter_item, null, false, component);
  }

  public static ActExchangeRecordAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActExchangeRecordAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must have been inflated from act_exchange_record_adapter_item for
    // the result to be this type.
    return (ActExchangeRecordAdapterItemBinding)bind(component, view, R.layout.act_exchange_record_adapter_item);
  }
}
