/*
 * Holds typed references to the views of the bank-card layout and one bindable view model, and
 * offers static factories that build such an object. The inflate overloads without a component
 * argument fill in DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those overloads call inflateInternal with R.layout.activity_bank_card_binding, and bind works
 * the same way through ViewDataBinding.bind. Moving model values into the views is left to the
 * concrete subclass through setPayModel.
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
 * Views of activity_bank_card_binding.
 */
public abstract class ActivityBankCardBindingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.LinearLayout bankCardChange;

  @NonNull
  public final android.widget.EditText bankCardNumberEt;

  @NonNull
  public final android.widget.EditText bankIdNumberEt;

  @NonNull
  public final android.widget.TextView bankName;

  @NonNull
  public final android.widget.EditText bankPhoneEt;

  @NonNull
  public final android.widget.EditText bankRealNameEt;

  @NonNull
  public final android.widget.TextView goBinding;

  /**
   * Written only by the subclass's setPayModel, so getPayModel returns null until a model has been
   * set.
   */
  @Bindable
  protected com.alrilio.mine.viewmodel.PaymentBindingViewModel mPayModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored exactly as passed.
   */
  protected ActivityBankCardBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.LinearLayout bankCardChange,
      android.widget.EditText bankCardNumberEt,
      android.widget.EditText bankIdNumberEt,
      android.widget.TextView bankName,
      android.widget.EditText bankPhoneEt,
      android.widget.EditText bankRealNameEt,
      android.widget.TextView goBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bankCardChange = bankCardChange;
    this.bankCardNumberEt = bankCardNumberEt;
    this.bankIdNumberEt = bankIdNumberEt;
    this.bankName = bankName;
    this.bankPhoneEt = bankPhoneEt;
    this.bankRealNameEt = bankRealNameEt;
    this.goBinding = goBinding;
  }

  /**
   * An implementation must store the model in mPayModel and request a rebind so the views pick up
   * its values.
   */
  public abstract void setPayModel(@Nullable com.alrilio.mine.viewmodel.PaymentBindingViewModel PayModel);

  @Nullable
  public com.alrilio.mine.viewmodel.PaymentBindingViewModel getPayModel() {
    return mPayModel;
  }

  @NonNull
  public static ActivityBankCardBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<ActivityBankCardBindingBinding>inflateInternal(inflater, R.layout.activity_bank_card_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBankCardBindingBinding>inflateInternal(inflater, R.layout.activity_bank_card_binding, null, false, component);
  }

  public static ActivityBankCardBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this layout's binding type.
    return (ActivityBankCardBindingBinding)bind(component, view, R.layout.activity_bank_card_binding);
  }
}
