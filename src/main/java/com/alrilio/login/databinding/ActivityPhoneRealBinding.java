/*
 * Holds typed references to the views of the activity_phone_real layout, plus two bindable
 * variables: a ClickListener and a PhoneRealPresenter. The static inflate and bind methods pass
 * R.layout.activity_phone_real to ViewDataBinding, which returns the concrete subclass. That
 * subclass implements the abstract setters and fills these fields in its constructor. Callers
 * inflate or bind first, then set the presenter and the listener so the views can be refreshed
 * from them.
 */
package com.alrilio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.login.R;
import com.alrilio.login.presenter.PhoneRealPresenter;

public abstract class ActivityPhoneRealBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final Group group0;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isOkTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final View pLine;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView sendSmsTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final View view;

  /**
   * Read by getOnClick; it is written through the subclass's setOnClick, which also schedules a
   * rebind.
   */
  @Bindable
  protected ClickListener mOnClick;

  @Bindable
  protected PhoneRealPresenter mPresenter;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument must
   * already be the matching view taken from the inflated layout.
   */
  protected ActivityPhoneRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, Group group0, ImageView image, TextView isOkTv, View line, TextView name, View pLine,
      EditText passwordEt, EditText phoneEt, TextView phoneTv, TextView sendSmsTv, TextView tips,
      TextView title, NormalToolbarView toolbarNormal, TextView tv86, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.group0 = group0;
    this.image = image;
    this.isOkTv = isOkTv;
    this.line = line;
    this.name = name;
    this.pLine = pLine;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.sendSmsTv = sendSmsTv;
    this.tips = tips;
    this.title = title;
    this.toolbarNormal = toolbarNormal;
    this.tv86 = tv86;
    this.view = view;
  }

  /**
   * Implementations store the listener in mOnClick and mark the bindings for refresh, instead of
   * updating views directly.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setPresenter(@Nullable PhoneRealPresenter presenter);

  @Nullable
  public PhoneRealPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityPhoneRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so no custom adapter component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityPhoneRealBinding>inflateInternal(inflater, R.layout.activity_phone_real, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is never attached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityPhoneRealBinding>inflateInternal(inflater, R.layout.activity_phone_real, null, false, component);
  }

  public static ActivityPhoneRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneRealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // activity_phone_real.
    return (ActivityPhoneRealBinding)bind(component, view, R.layout.activity_phone_real);
  }
}
