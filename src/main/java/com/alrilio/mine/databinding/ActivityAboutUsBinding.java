/*
 * Exposes the about-us screen's two link texts, the version text and the toolbar, plus one
 * bindable click listener. Static inflate and bind methods create the binding from
 * activity_about_us through ViewDataBinding.inflateInternal or bind. The subclass implements
 * setOnClick so that storing a listener also schedules a rebind.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

/**
 * Views of activity_about_us.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mAboutUsPrivacyPolicy;

  @NonNull
  public final android.widget.TextView mAboutUsUserAgreement;

  @NonNull
  public final android.widget.TextView mAboutUsVersionDate;

  @NonNull
  public final com.alrilio.common.widget.NormalToolbarView toolbarNormal;

  /**
   * Written only through setOnClick and read by the click handlers at tap time, so it may be null
   * or be replaced later.
   */
  @Bindable
  protected com.alrilio.common.base.ClickListener mOnClick;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mAboutUsPrivacyPolicy,
      android.widget.TextView mAboutUsUserAgreement,
      android.widget.TextView mAboutUsVersionDate,
      com.alrilio.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAboutUsPrivacyPolicy = mAboutUsPrivacyPolicy;
    this.mAboutUsUserAgreement = mAboutUsUserAgreement;
    this.mAboutUsVersionDate = mAboutUsVersionDate;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * The implementation stores the listener, marks its dirty bit, notifies BR.onClick observers and
   * requests a rebind.
   */
  public abstract void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick);

  @Nullable
  public com.alrilio.common.base.ClickListener getOnClick() {
    // Returns the last listener set, or null before any call.
    return mOnClick;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
