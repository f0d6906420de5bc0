/*
 * Holds typed references to the three text views of act_diamond_xchange_adapter_item and offers
 * static ways to build them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The three-argument forms attach under a given parent, and the one-argument forms
 * inflate with no parent. bind wraps a view that is already inflated, and any form without a
 * component passes DataBindingUtil.getDefaultComponent().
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
 * Views of act_diamond_xchange_adapter_item.
 */
public abstract class ActDiamondXchangeAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView exchangeDiamondsTv;

  @NonNull
  public final android.widget.TextView exchangeTv;

  @NonNull
  public final android.widget.TextView integralTv;

  /**
   * Receives views that were already found in the inflated layout; the subclass decides which
   * found view goes into which field.
   */
  protected ActDiamondXchangeAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView exchangeDiamondsTv,
      android.widget.TextView exchangeTv,
      android.widget.TextView integralTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeDiamondsTv = exchangeDiamondsTv;
    this.exchangeTv = exchangeTv;
    this.integralTv = integralTv;
  }

  @NonNull
  public static ActDiamondXchangeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiamondXchangeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDiamondXchangeAdapterItemBinding>inflateInternal(inflater, R.layout.act_diamond_xchange_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiamondXchangeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDiamondXchangeAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // has to place it in a container itself.
    return ViewDataBinding.<ActDiamondXchangeAdapterItemBinding>inflateInternal(inflater, R.layout.act_diamond_xchange_adapter_item, null, false, component);
  }

  public static ActDiamondXchangeAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDiamondXchangeAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should come from
    // act_diamond_xchange_adapter_item.
    return (ActDiamondXchangeAdapterItemBinding)bind(component, view, R.layout.act_diamond_xchange_adapter_item);
  }
}
