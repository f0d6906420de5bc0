/*
 * Declares the data-binding class for the activity_add_phone layout, exposing its btnOk and cancel
 * TextViews and its RecyclerView as final fields. Every inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used. The concrete subclass finds the views. The
 * overloads that take the component as Object are marked deprecated in favor of the
 * DataBindingUtil methods.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.circle.R;

public abstract class ActivityAddPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores views the subclass has already located; the subclass passes 0 for _localFieldCount.
   */
  protected ActivityAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView btnOk, @NonNull TextView cancel, @NonNull RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cancel = cancel;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component here, so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and binding of activity_add_phone to ViewDataBinding, passing root and
    // attachToRoot straight through.
    return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent, so the result is unattached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, null, false, component);
  }

  @NonNull
  public static ActivityAddPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on view, and the result is cast back
    // to this type.
    return (ActivityAddPhoneBinding)bind(component, view, R.layout.activity_add_phone);
  }
}
