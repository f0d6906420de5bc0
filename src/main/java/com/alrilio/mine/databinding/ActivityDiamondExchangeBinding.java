/*
 * Gives typed access to the views of the activity_diamond_exchange layout: a back image, a
 * RecyclerView and a TextView, held as final fields. The static factories inflate or bind through
 * ViewDataBinding, which creates ActivityDiamondExchangeBindingImpl; its constructor supplies the
 * views in the parameter order below. No variables are declared, so the binding only exposes these
 * views to the caller.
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
 * Views of activity_diamond_exchange.
 */
public abstract class ActivityDiamondExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView diamondExchangeRecycler;

  @NonNull
  public final android.widget.TextView exchangeRecordTv;

  /**
   * Parameter order is fixed; the subclass maps its bindings slots onto it, so reordering here
   * means changing the casts there too.
   */
  protected ActivityDiamondExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView diamondExchangeRecycler,
      android.widget.TextView exchangeRecordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.diamondExchangeRecycler = diamondExchangeRecycler;
    this.exchangeRecordTv = exchangeRecordTv;
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding still
    // refers to the layout's own root, not to the container.
    return ViewDataBinding.<ActivityDiamondExchangeBinding>inflateInternal(inflater, R.layout.activity_diamond_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<ActivityDiamondExchangeBinding>inflateInternal(inflater, R.layout.activity_diamond_exchange, null, false, component);
  }

  public static ActivityDiamondExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamondExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_diamond_exchange.
    return (ActivityDiamondExchangeBinding)bind(component, view, R.layout.activity_diamond_exchange);
  }
}
