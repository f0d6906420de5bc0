/*
 * Typed holder for the three views of activity_points_mall: a TextView named WithdrawalRecordTv, a
 * back ImageView and a RecyclerView. No bindable variable is declared, so callers inflate or bind
 * it and then work with the public final fields. Each overload sends R.layout.activity_points_mall
 * to inflateInternal or to the base bind, and the forms without a component pass DataBindingUtil's
 * default.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.mine.R;

public abstract class ActivityPointsMallBinding extends ViewDataBinding {
  /**
   * The field keeps the layout id WithdrawalRecordTv as written, capital letter included.
   */
  @NonNull
  public final TextView WithdrawalRecordTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView pointsMallRecycler;

  /**
   * Parameter order here decides the argument order in the subclass, which differs from slot
   * order.
   */
  protected ActivityPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView WithdrawalRecordTv, ImageView back, RecyclerView pointsMallRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WithdrawalRecordTv = WithdrawalRecordTv;
    this.back = back;
    this.pointsMallRecycler = pointsMallRecycler;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return the root detached.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_points_mall, using the default component.
   */
  public static ActivityPointsMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds for this view.
    return (ActivityPointsMallBinding)bind(component, view, R.layout.activity_points_mall);
  }
}
