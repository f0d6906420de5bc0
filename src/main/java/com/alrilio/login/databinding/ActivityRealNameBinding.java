/*
 * Holds typed references to the views of the activity_real_name layout, plus one bindable
 * ClickListener. The static inflate and bind methods pass R.layout.activity_real_name to
 * ViewDataBinding, which returns the concrete subclass that implements setOnClick. A caller
 * inflates or binds first, then sets the listener so the layout's click expressions can reach it.
 */
package com.alrilio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.login.R;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView goIdTv;

  @NonNull
  public final TextView goPhoneTv;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final ImageView idIv;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final View idView;

  @NonNull
  public final TextView phoneContent;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final View phoneView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsV2;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  /**
   * Read by getOnClick; it is written only through the subclass's setOnClick, which also schedules
   * a rebind.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument must
   * already be the matching view taken from the inflated layout.
   */
  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goIdTv, TextView goPhoneTv, TextView idContent, ImageView idIv, TextView idTitle,
      View idView, TextView phoneContent, ImageView phoneIv, TextView phoneTitle, View phoneView,
      TextView tips, TextView tipsV2, NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goIdTv = goIdTv;
    this.goPhoneTv = goPhoneTv;
    this.idContent = idContent;
    this.idIv = idIv;
    this.idTitle = idTitle;
    this.idView = idView;
    this.phoneContent = phoneContent;
    this.phoneIv = phoneIv;
    this.phoneTitle = phoneTitle;
    this.phoneView = phoneView;
    this.tips = tips;
    this.tipsV2 = tipsV2;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * Implementations store the listener in mOnClick and mark the bindings for refresh.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and returns the binding created
    // for the layout.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is never attached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
  }

  public static ActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // activity_real_name.
    return (ActivityRealNameBinding)bind(component, view, R.layout.activity_real_name);
  }
}
