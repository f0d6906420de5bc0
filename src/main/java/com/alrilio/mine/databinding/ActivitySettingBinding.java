/*
 * Declares the settings screen's twelve view fields, the bindable click listener they share, and
 * static factories for activity_setting. A subclass supplies setOnClick, and getOnClick returns
 * whatever was last stored in mOnClick. The inflate overloads without a component fall back to
 * DataBindingUtil's default component. They then defer to the four-argument or two-argument forms,
 * which hand the layout id to inflateInternal. bind attaches to a view tree already inflated from
 * that layout instead of creating a new one.
 */
package com.alrilio.mine.databinding;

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
import com.alrilio.mine.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutSettingTv;

  @NonNull
  public final TextView accountCancellationTv;

  @NonNull
  public final TextView beautySettingButton;

  @NonNull
  public final TextView blackSettingTv;

  @NonNull
  public final ImageView chargeSettingImage;

  @NonNull
  public final TextView chargeSettingTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final TextView feedbackSettingTv;

  @NonNull
  public final TextView helpSettingTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView mClearCacheText;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * The protected constructor is the only place these final view fields are set, so each reference
   * is fixed for the binding's life.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutSettingTv, TextView accountCancellationTv, TextView beautySettingButton,
      TextView blackSettingTv, ImageView chargeSettingImage, TextView chargeSettingTv,
      TextView clearCacheTv, TextView feedbackSettingTv, TextView helpSettingTv,
      TextView logoutTv, TextView mClearCacheText, NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSettingTv = aboutSettingTv;
    this.accountCancellationTv = accountCancellationTv;
    this.beautySettingButton = beautySettingButton;
    this.blackSettingTv = blackSettingTv;
    this.chargeSettingImage = chargeSettingImage;
    this.chargeSettingTv = chargeSettingTv;
    this.clearCacheTv = clearCacheTv;
    this.feedbackSettingTv = feedbackSettingTv;
    this.helpSettingTv = helpSettingTv;
    this.logoutTv = logoutTv;
    this.mClearCacheText = mClearCacheText;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * ActivitySettingBindingImpl stores the listener, sets its dirty bit and notifies BR.onClick
   * observers.
   */
  public abstract void setOnClick(@Nullable ClickListener OnClick);

  @Nullable
  public ClickListener getOnClick() {
    // Returns null until setOnClick has been called with a listener.
    return mOnClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned tree is detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting tree; the result is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
