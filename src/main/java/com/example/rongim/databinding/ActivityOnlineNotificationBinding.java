/*
 * Typed binding for activity_online_notification, exposing its back image and its list as final
 * non-null fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent(), and bind
 * attaches the binding to a view inflated elsewhere.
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

public abstract class ActivityOnlineNotificationBinding extends ViewDataBinding {
  /**
   * Both fields are fixed for the binding's life.
   */
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * The views come in already located; the constructor only stores them and passes the field count
   * on.
   */
  protected ActivityOnlineNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false lets root supply only layout params.
    return ViewDataBinding.<ActivityOnlineNotificationBinding>inflateInternal(inflater, R.layout.activity_online_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityOnlineNotificationBinding>inflateInternal(inflater, R.layout.activity_online_notification, null, false, component);
  }

  public static ActivityOnlineNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_online_notification.
    return (ActivityOnlineNotificationBinding)bind(component, view, R.layout.activity_online_notification);
  }
}
