/*
 * Declares the tvContent TextView of the item_system_content_image layout and static inflate and
 * bind entry points for it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those forward R.layout.item_system_content_image to
 * ViewDataBinding, which returns the binding class registered for that id.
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

public abstract class ItemSystemContentImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Stores the TextView that the subclass looked up. _localFieldCount is the number of fields the
   * base class will observe.
   */
  protected ItemSystemContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSystemContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root cannot be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemContentImageBinding>inflateInternal(inflater, R.layout.item_system_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemSystemContentImageBinding>inflateInternal(inflater, R.layout.item_system_content_image, null, false, component);
  }

  public static ItemSystemContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, using this layout's id to choose the binding class.
    return (ItemSystemContentImageBinding)bind(component, view, R.layout.item_system_content_image);
  }
}
