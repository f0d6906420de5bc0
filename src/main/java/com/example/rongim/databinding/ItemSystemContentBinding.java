/*
 * Declares the tvContent TextView of the item_system_content layout and static inflate and bind
 * entry points for it. The overloads without a component pass DataBindingUtil's default one on to
 * the deprecated overloads. Those give R.layout.item_system_content to ViewDataBinding's
 * inflateInternal or bind, which pick the binding class.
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

public abstract class ItemSystemContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The subclass supplies the located TextView and its observed-field count, and this constructor
   * stores both.
   */
  protected ItemSystemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like LayoutInflater.inflate with attachToRoot, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemContentBinding>inflateInternal(inflater, R.layout.item_system_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must place the root in a view tree.
    return ViewDataBinding.<ItemSystemContentBinding>inflateInternal(inflater, R.layout.item_system_content, null, false, component);
  }

  public static ItemSystemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using this layout's id to select the binding.
    return (ItemSystemContentBinding)bind(component, view, R.layout.item_system_content);
  }
}
