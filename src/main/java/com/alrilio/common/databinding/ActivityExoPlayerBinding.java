/*
 * Abstract binding for the activity_exo_player layout. It exposes the back ImageView and the
 * PlayerView as final fields. The static inflate methods turn the layout into a binding, and bind
 * wraps a view already inflated from that layout. The two-argument and one-argument forms pass
 * DataBindingUtil's default component to the deprecated forms that take one.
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

/**
 * Subclasses only pass in the views they have already found; this class holds no binding
 * variables.
 */
public abstract class ActivityExoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView videoView;

  protected ActivityExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      com.google.android.exoplayer2.ui.PlayerView videoView) {
    // The local field count is stored by ViewDataBinding for observable fields the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attachToRoot decides whether the view is added to root or
    // only uses it for layout params.
    return ViewDataBinding.<ActivityExoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no layout
    // params from one.
    return ViewDataBinding.<ActivityExoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_player, null, false, component);
  }

  public static ActivityExoPlayerBinding bind(@NonNull View view) {
    // The view must be the root of an activity_exo_player layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by layout id through the mapper, then cast to this type.
    return (ActivityExoPlayerBinding)bind(component, view, R.layout.activity_exo_player);
  }
}
