/*
 * Declares the binding for the account-cancellation screen: typed references to six views of
 * R.layout.activity_account_cancellation plus one bindable ClickListener variable. The static
 * inflate and bind methods produce an instance for that layout through the data binding library.
 * Callers then pass a ClickListener to setOnClick. The concrete binding below routes clicks on the
 * code and submit text views to that listener.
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
 * Views of activity_account_cancellation.
 */
public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mAccountCancellationCodeText;

  @NonNull
  public final android.widget.EditText mAccountCancellationMessageEdit;

  @NonNull
  public final android.widget.EditText mAccountCancellationPhoneEdit;

  @NonNull
  public final android.widget.EditText mAccountCancellationPswEdit;

  @NonNull
  public final android.widget.TextView mAccountCancellationSubmitText;

  @NonNull
  public final com.alrilio.common.widget.NormalToolbarView toolbarNormal;

  /**
   * Read by the concrete binding each time a wired view is clicked, and a null value means the
   * click is dropped. Change it through setOnClick so the binding marks itself dirty and notifies
   * observers of BR.onClick.
   */
  @Bindable
  protected com.alrilio.common.base.ClickListener mOnClick;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the binding watches, and the concrete subclass passes zero.
   */
  protected ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mAccountCancellationCodeText,
      android.widget.EditText mAccountCancellationMessageEdit,
      android.widget.EditText mAccountCancellationPhoneEdit,
      android.widget.EditText mAccountCancellationPswEdit,
      android.widget.TextView mAccountCancellationSubmitText,
      com.alrilio.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccountCancellationCodeText = mAccountCancellationCodeText;
    this.mAccountCancellationMessageEdit = mAccountCancellationMessageEdit;
    this.mAccountCancellationPhoneEdit = mAccountCancellationPhoneEdit;
    this.mAccountCancellationPswEdit = mAccountCancellationPswEdit;
    this.mAccountCancellationSubmitText = mAccountCancellationSubmitText;
    this.toolbarNormal = toolbarNormal;
  }

  public abstract void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick);

  @Nullable
  public com.alrilio.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates R.layout.activity_account_cancellation with the default DataBindingComponent. When
   * attachToRoot is false, root only supplies layout params and the returned root view stays
   * unattached.
   */
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout attributes from the XML have no parent to apply
   * to and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancellationBinding>inflateInternal(inflater, R.layout.activity_account_cancellation, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The layout id passed along lets
   * the library match the view to this binding type.
   */
  public static ActivityAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountCancellationBinding)bind(component, view, R.layout.activity_account_cancellation);
  }
}
