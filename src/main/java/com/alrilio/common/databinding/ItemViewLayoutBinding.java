/*
 * Abstract binding for the item_view_layout layout. It exposes two ImageViews, two TextViews and a
 * plain View called viewPoint as final fields set once by the constructor. Static inflate methods
 * build it from the layout, with or without a parent, and bind wraps a view already inflated from
 * that layout. The shorter forms pass DataBindingUtil's default component to the deprecated forms
 * that take one.
 */
package com.alrilio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.R;

public abstract class ItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemLeft;

  @NonNull
  public final android.widget.ImageView ivItemRight;

  @NonNull
  public final android.widget.TextView tvItemLeft;

  @NonNull
  public final android.widget.TextView tvItemRightText;

  @NonNull
  public final android.view.View viewPoint;

  /**
   * The five views arrive in the same order as the fields and are assigned unchanged.
   */
  protected ItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemLeft,
      android.widget.ImageView ivItemRight,
      android.widget.TextView tvItemLeft,
      android.widget.TextView tvItemRightText,
      android.view.View viewPoint) {
    // Hands the component, root and local field count to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemLeft = ivItemLeft;
    this.ivItemRight = ivItemRight;
    this.tvItemLeft = tvItemLeft;
    this.tvItemRightText = tvItemRightText;
    this.viewPoint = viewPoint;
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot true also adds the view to it.
    return ViewDataBinding.<ItemViewLayoutBinding>inflateInternal(inflater, R.layout.item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent for when the row is attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view.
    return ViewDataBinding.<ItemViewLayoutBinding>inflateInternal(inflater, R.layout.item_view_layout, null, false, component);
  }

  public static ItemViewLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of an item_view_layout layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is looked up by layout id, then cast to this class.
    return (ItemViewLayoutBinding)bind(component, view, R.layout.item_view_layout);
  }
}
