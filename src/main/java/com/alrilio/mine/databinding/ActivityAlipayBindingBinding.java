/*
 * Declares the binding for the Alipay account form: four input fields, a back image, a submit
 * text, and a bindable PaymentBindingViewModel. Setting the model through setPayModel lets the
 * concrete binding keep the four fields and the model's values in step in both directions. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.activity_alipay_binding.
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
 * Views of activity_alipay_binding.
 */
public abstract class ActivityAlipayBindingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText alipayAccountEt;

  @NonNull
  public final android.widget.EditText alipayIdNumberEt;

  @NonNull
  public final android.widget.EditText alipayPhoneEt;

  @NonNull
  public final android.widget.EditText alipayRealNameEt;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView goBinding;

  /**
   * Its realName, alipayAccount, iDNumber and phone values are shown in the four edits and updated
   * from them. Change it through setPayModel so observers are moved and the text is refreshed.
   */
  @Bindable
  protected com.alrilio.mine.viewmodel.PaymentBindingViewModel mPayModel;

  /**
   * _localFieldCount is four in the concrete subclass, one slot for each observed LiveData of the
   * model.
   */
  protected ActivityAlipayBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText alipayAccountEt,
      android.widget.EditText alipayIdNumberEt,
      android.widget.EditText alipayPhoneEt,
      android.widget.EditText alipayRealNameEt,
      android.widget.ImageView back,
      android.widget.TextView goBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccountEt = alipayAccountEt;
    this.alipayIdNumberEt = alipayIdNumberEt;
    this.alipayPhoneEt = alipayPhoneEt;
    this.alipayRealNameEt = alipayRealNameEt;
    this.back = back;
    this.goBinding = goBinding;
  }

  public abstract void setPayModel(@Nullable com.alrilio.mine.viewmodel.PaymentBindingViewModel PayModel);

  @Nullable
  public com.alrilio.mine.viewmodel.PaymentBindingViewModel getPayModel() {
    return mPayModel;
  }

  /**
   * Inflates with the default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAlipayBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayBindingBinding>inflateInternal(inflater, R.layout.activity_alipay_binding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached.
   */
  @NonNull
  public static ActivityAlipayBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayBindingBinding>inflateInternal(inflater, R.layout.activity_alipay_binding, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The layout id passed along lets the library
   * match it to this binding type.
   */
  public static ActivityAlipayBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlipayBindingBinding)bind(component, view, R.layout.activity_alipay_binding);
  }
}
