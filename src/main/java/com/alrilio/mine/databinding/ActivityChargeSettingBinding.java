/*
 * Holds typed references to the charge-setting layout's six TextViews and its toolbar, plus a
 * bindable ClickListener that the concrete subclass forwards view clicks to. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_charge_setting. Callers set the listener through
 * setOnClick after building the object, and getOnClick returns whatever was last set.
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
 * Views of activity_charge_setting.
 */
public abstract class ActivityChargeSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mChargeSettingMessagePrice;

  @NonNull
  public final android.widget.TextView mChargeSettingMessageText;

  @NonNull
  public final android.widget.TextView mChargeSettingVideoPrice;

  @NonNull
  public final android.widget.TextView mChargeSettingVideoText;

  @NonNull
  public final android.widget.TextView mChargeSettingVoicePrice;

  @NonNull
  public final android.widget.TextView mChargeSettingVoiceText;

  @NonNull
  public final com.alrilio.common.widget.NormalToolbarView toolbarNormal;

  /**
   * Written only by the subclass's setOnClick, so it is null until a listener is supplied.
   */
  @Bindable
  protected com.alrilio.common.base.ClickListener mOnClick;

  /**
   * The local field count goes to the base class, and each view reference is stored exactly as
   * given.
   */
  protected ActivityChargeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mChargeSettingMessagePrice,
      android.widget.TextView mChargeSettingMessageText,
      android.widget.TextView mChargeSettingVideoPrice,
      android.widget.TextView mChargeSettingVideoText,
      android.widget.TextView mChargeSettingVoicePrice,
      android.widget.TextView mChargeSettingVoiceText,
      com.alrilio.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChargeSettingMessagePrice = mChargeSettingMessagePrice;
    this.mChargeSettingMessageText = mChargeSettingMessageText;
    this.mChargeSettingVideoPrice = mChargeSettingVideoPrice;
    this.mChargeSettingVideoText = mChargeSettingVideoText;
    this.mChargeSettingVoicePrice = mChargeSettingVoicePrice;
    this.mChargeSettingVoiceText = mChargeSettingVoiceText;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * The implementation stores the listener, marks it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick);

  @Nullable
  public com.alrilio.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<ActivityChargeSettingBinding>inflateInternal(inflater, R.layout.activity_charge_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached.
    return ViewDataBinding.<ActivityChargeSettingBinding>inflateInternal(inflater, R.layout.activity_charge_setting, null, false, component);
  }

  public static ActivityChargeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to the concrete type.
    return (ActivityChargeSettingBinding)bind(component, view, R.layout.activity_charge_setting);
  }
}
