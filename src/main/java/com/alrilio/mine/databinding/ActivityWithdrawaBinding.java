/*
 * Declares the withdrawal screen's fifteen views as public final fields, plus static ways to get
 * an instance for activity_withdrawa. The constructor only stores the references passed in by
 * whichever subclass calls it. Factories without a component use DataBindingUtil's default
 * component. Every path ends in inflateInternal or bind with the same layout id. No bindable
 * variables are declared, so the class exposes views only, and any data shown must be set on them
 * directly.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

public abstract class ActivityWithdrawaBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alipayRadiobutton;

  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final TextView arrivalMoneyTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final RadioButton bankRadiobutton;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView confirmWithdrawalTv;

  @NonNull
  public final TextView goBinding;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView moneyWithdrawalTv;

  @NonNull
  public final TextView payeeRealName;

  protected ActivityWithdrawaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton alipayRadiobutton, TextView alipayTv, TextView arrivalMoneyTv, ImageView back,
      TextView bank, TextView bankName, RadioButton bankRadiobutton, TextView bankTv,
      TextView carNumber, TextView confirmWithdrawalTv, TextView goBinding, TextView integralTv,
      TextView moneyTv, TextView moneyWithdrawalTv, TextView payeeRealName) {
    // Each view is stored as given; the fields are final, so they cannot be replaced after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayRadiobutton = alipayRadiobutton;
    this.alipayTv = alipayTv;
    this.arrivalMoneyTv = arrivalMoneyTv;
    this.back = back;
    this.bank = bank;
    this.bankName = bankName;
    this.bankRadiobutton = bankRadiobutton;
    this.bankTv = bankTv;
    this.carNumber = carNumber;
    this.confirmWithdrawalTv = confirmWithdrawalTv;
    this.goBinding = goBinding;
    this.integralTv = integralTv;
    this.moneyTv = moneyTv;
    this.moneyWithdrawalTv = moneyWithdrawalTv;
    this.payeeRealName = payeeRealName;
  }

  @NonNull
  public static ActivityWithdrawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<ActivityWithdrawaBinding>inflateInternal(inflater, R.layout.activity_withdrawa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityWithdrawaBinding>inflateInternal(inflater, R.layout.activity_withdrawa, null, false, component);
  }

  public static ActivityWithdrawaBinding bind(@NonNull View view) {
    // Attaches to an existing tree rather than inflating; the view must be the root of an
    // activity_withdrawa layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given here matches this class.
    return (ActivityWithdrawaBinding)bind(component, view, R.layout.activity_withdrawa);
  }
}
