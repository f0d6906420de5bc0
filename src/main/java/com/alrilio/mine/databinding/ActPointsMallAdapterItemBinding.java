/*
 * Gives typed access to the four text views of act_points_mall_adapter_item and static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal for this layout. The
 * forms with a parent may attach to it, and the one-argument forms inflate without a parent. bind
 * wraps an existing view. Any overload without a component argument supplies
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
 * Views of act_points_mall_adapter_item.
 */
public abstract class ActPointsMallAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pointsMallChangeTv;

  @NonNull
  public final android.widget.TextView pointsMallMonetSmallTv;

  @NonNull
  public final android.widget.TextView pointsMallMonetTv;

  @NonNull
  public final android.widget.TextView pointsMallTv;

  /**
   * Takes the four views already found in the layout; which view goes to which field is set by the
   * subclass.
   */
  protected ActPointsMallAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pointsMallChangeTv,
      android.widget.TextView pointsMallMonetSmallTv,
      android.widget.TextView pointsMallMonetTv,
      android.widget.TextView pointsMallTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsMallChangeTv = pointsMallChangeTv;
    this.pointsMallMonetSmallTv = pointsMallMonetSmallTv;
    this.pointsMallMonetTv = pointsMallMonetTv;
    this.pointsMallTv = pointsMallTv;
  }

  @NonNull
  public static ActPointsMallAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPointsMallAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPointsMallAdapterItemBinding>inflateInternal(inflater, R.layout.act_points_mall_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActPointsMallAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPointsMallAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back with no parent and unattached, so the caller must add it to a container.
    return ViewDataBinding.<ActPointsMallAdapterItemBinding>inflateInternal(inflater, R.layout.act_points_mall_adapter_item, null, false, component);
  }

  public static ActPointsMallAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPointsMallAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result assumes the view was inflated from act_points_mall_adapter_item.
    return (ActPointsMallAdapterItemBinding)bind(component, view, R.layout.act_points_mall_adapter_item);
  }
}
