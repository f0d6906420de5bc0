/*
 * Declares the typed view handles and two bindable variables for the activity_update layout, plus
 * the static entry points that build a binding from it. The inflate overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one, and those hand
 * R.layout.activity_update to ViewDataBinding.inflateInternal. bind does the same for a view that
 * has already been inflated. The setters for the click listener and the force-update flag are
 * abstract, so the subclass decides how a new value reaches the views. The getters only read back
 * the protected fields that the subclass writes.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.kchat.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commonUpdateInfo;

  @NonNull
  public final TextView ivCancelUpdateApp;

  @NonNull
  public final LinearLayout llAppUpdateProgress;

  @NonNull
  public final ConstraintLayout llUpdateInfo;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final AppCompatImageView titleIv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDownloadApk;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  @NonNull
  public final AppCompatTextView versionTv;

  /**
   * Holds the one listener that the update and cancel views both forward their clicks to;
   * getOnClick returns whatever was last stored here.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Boxed, so it can be null before any value is set; the implementation reads null as false when
   * it decides whether the cancel view is shown.
   */
  @Bindable
  protected Boolean mIsForceUpdate;

  /**
   * Takes views that the subclass has already located in the inflated layout, in a fixed parameter
   * order that the subclass's casts must match; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commonUpdateInfo, TextView ivCancelUpdateApp,
      LinearLayout llAppUpdateProgress, ConstraintLayout llUpdateInfo, ProgressBar mainProgress,
      AppCompatImageView titleIv, TextView tv, TextView tvDownloadApk, AppCompatTextView tvUpdate,
      AppCompatTextView tvUpdateTitle, AppCompatTextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUpdateInfo = commonUpdateInfo;
    this.ivCancelUpdateApp = ivCancelUpdateApp;
    this.llAppUpdateProgress = llAppUpdateProgress;
    this.llUpdateInfo = llUpdateInfo;
    this.mainProgress = mainProgress;
    this.titleIv = titleIv;
    this.tv = tv;
    this.tvDownloadApk = tvDownloadApk;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
    this.versionTv = versionTv;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsForceUpdate(@Nullable Boolean isForceUpdate);

  @Nullable
  public Boolean getIsForceUpdate() {
    return mIsForceUpdate;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new layout is added under
   * root, so root must then be non-null.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is created detached and the caller has to add
   * getRoot() to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view passed in must come from the
   * activity_update layout.
   */
  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
