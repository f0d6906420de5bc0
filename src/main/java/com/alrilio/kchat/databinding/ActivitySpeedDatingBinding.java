/*
 * Exposes six views of the activity_speed_dating layout as final public fields: three ImageViews,
 * a RecyclerView, a RelativeLayout and a TextView. It also provides static inflate and bind entry
 * points. No layout variables are declared, so the binding gives typed view access only and leaves
 * listeners and data to its caller. Each inflate overload ends in inflateInternal with this
 * layout's id; bind adopts a view already inflated from that layout and returns the binding the
 * runtime builds for it.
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

public abstract class ActivitySpeedDatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView dislikeImage;

  @NonNull
  public final android.widget.ImageView likeImage;

  /**
   * The list, found by the recycle_speed id; the binding gives it no adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleSpeed;

  @NonNull
  public final android.widget.RelativeLayout refreshRelative;

  @NonNull
  public final android.widget.TextView refreshTv;

  /**
   * Called by the Impl with the views in this parameter order, which differs from their slot
   * order.
   */
  protected ActivitySpeedDatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView dislikeImage,
      android.widget.ImageView likeImage,
      androidx.recyclerview.widget.RecyclerView recycleSpeed,
      android.widget.RelativeLayout refreshRelative,
      android.widget.TextView refreshTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dislikeImage = dislikeImage;
    this.likeImage = likeImage;
    this.recycleSpeed = recycleSpeed;
    this.refreshRelative = refreshRelative;
    this.refreshTv = refreshTv;
  }

  /**
   * With attachToRoot true the tree is added to root; with false root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedDatingBinding>inflateInternal(inflater, R.layout.activity_speed_dating, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedDatingBinding>inflateInternal(inflater, R.layout.activity_speed_dating, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_speed_dating layout.
   */
  public static ActivitySpeedDatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedDatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpeedDatingBinding)bind(component, view, R.layout.activity_speed_dating);
  }
}
