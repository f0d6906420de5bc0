/*
 * Declares the data-binding type for the fragment_empty layout, separate from the plain
 * view-binding classes around it. Its static inflate and bind factories hand the layout id to
 * ViewDataBinding helpers, which create the concrete binding object for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the default
 * component applies unless a caller supplies one.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

public abstract class FragmentEmptyBinding extends ViewDataBinding {
  /**
   * localFieldCount tells the ViewDataBinding base how many observable fields this binding tracks.
   */
  protected FragmentEmptyBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding attached to the resulting
    // view; attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no parent layout params.
    return ViewDataBinding.<FragmentEmptyBinding>inflateInternal(inflater, R.layout.fragment_empty, null, false, component);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the
    // result is cast to this type.
    return (FragmentEmptyBinding)bind(component, view, R.layout.fragment_empty);
  }
}
