/*
 * Declares the views of the main screen's layout as final public fields, plus one layout variable,
 * a ClickListener. It also provides the static entry points that create a binding. Each inflate
 * variant ends in inflateInternal with R.layout.activity_main, and bind wraps a view already
 * inflated from that layout. In both cases the data-binding runtime builds the matching Impl
 * subclass, which fills the fields and applies the variable. Callers set the listener with
 * setOnClick and read it back with getOnClick.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.kchat.R;

/**
 * Abstract binding for R.layout.activity_main: the tab container and the four bottom tabs, whose
 * click areas report to the bound ClickListener.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Container for the content of the selected tab; the binding itself puts nothing in it.
   */
  @NonNull
  public final FrameLayout findFrame;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivW;

  @NonNull
  public final ImageView ivY;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvRongMessage;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvY;

  /**
   * Click area of the tab drawn by ivD and tvD; the Impl gives it a callback that reports clicks
   * to mOnClick, as it does for viewL, viewW and viewY.
   */
  @NonNull
  public final View viewD;

  @NonNull
  public final View viewL;

  @NonNull
  public final View viewW;

  @NonNull
  public final View viewY;

  /**
   * Stored by setOnClick in the Impl and read again at every tab click, so it may be replaced or
   * cleared at any time after inflation.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Called only by the Impl, which passes the views it found while mapping the inflated tree;
   * _localFieldCount is the number of observed fields, which the Impl passes as zero.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout findFrame, ImageView ivD, ImageView ivL, ImageView ivW, ImageView ivY,
      TextView tvD, TextView tvL, TextView tvRongMessage, TextView tvW, TextView tvY, View viewD,
      View viewL, View viewW, View viewY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findFrame = findFrame;
    this.ivD = ivD;
    this.ivL = ivL;
    this.ivW = ivW;
    this.ivY = ivY;
    this.tvD = tvD;
    this.tvL = tvL;
    this.tvRongMessage = tvRongMessage;
    this.tvW = tvW;
    this.tvY = tvY;
    this.viewD = viewD;
    this.viewL = viewL;
    this.viewW = viewW;
    this.viewY = viewY;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
