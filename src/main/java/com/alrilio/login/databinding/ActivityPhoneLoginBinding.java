/*
 * Declares the phone-login screen binding. It exposes the layout's seven views as final fields and
 * holds two bindable variables, a PhoneLoginPresenter and a ClickListener, whose setters are left
 * to the concrete subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_phone_login through ViewDataBinding. They use the default component unless one
 * is passed.
 */
package com.alrilio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.login.R;
import com.alrilio.login.presenter.PhoneLoginPresenter;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView isOkTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @Bindable
  protected PhoneLoginPresenter mPresenter;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * Only stores the views handed in by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass may register.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isOkTv, EditText passwordEt, EditText phoneEt, TextView sendSmsTv, TextView tips,
      TextView title, NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isOkTv = isOkTv;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.sendSmsTv = sendSmsTv;
    this.tips = tips;
    this.title = title;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * The subclass must store the value in mPresenter and schedule a rebind. getPresenter just
   * returns the stored reference, which is null until set.
   */
  public abstract void setPresenter(@Nullable PhoneLoginPresenter presenter);

  @Nullable
  public PhoneLoginPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Passes the parent and the attach flag through; with attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_phone_login in a binding, using the default
   * component.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
