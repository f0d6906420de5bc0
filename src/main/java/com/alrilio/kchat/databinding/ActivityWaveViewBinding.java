/*
 * Declares typed handles for the activity_wave_view layout: a back ImageView, a title
 * RelativeLayout and a WaveView. It has no bindable variables, so the binding only gives typed
 * access to the views. The component-free inflate and bind overloads pass DataBindingUtil's
 * default component to the overloads that forward R.layout.activity_wave_view to ViewDataBinding.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.widget.WaveView;
import com.alrilio.kchat.R;

public abstract class ActivityWaveViewBinding extends ViewDataBinding {
  /**
   * Each handle is final and non-null, assigned once from the subclass's cast of the matching
   * binding slot.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final WaveView waveView;

  /**
   * The parameter order back, title, waveView must match the order in which the subclass casts its
   * bindings slots.
   */
  protected ActivityWaveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout title, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.waveView = waveView;
  }

  /**
   * When attachToRoot is true, the inflated layout is added under root, which must then be
   * non-null.
   */
  @NonNull
  public static ActivityWaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaveViewBinding>inflateInternal(inflater, R.layout.activity_wave_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the result is detached and the caller attaches getRoot() where it is
   * needed.
   */
  @Deprecated
  @NonNull
  public static ActivityWaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaveViewBinding>inflateInternal(inflater, R.layout.activity_wave_view, null, false, component);
  }

  public static ActivityWaveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_wave_view.
   */
  @Deprecated
  public static ActivityWaveViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaveViewBinding)bind(component, view, R.layout.activity_wave_view);
  }
}
