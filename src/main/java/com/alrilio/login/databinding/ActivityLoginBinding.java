/*
 * Gives typed references to the views of the activity_login layout and one bindable click
 * listener, whose setter is left abstract for a subclass. Inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated
 * Object-taking versions. These in turn call ViewDataBinding with R.layout.activity_login. The
 * views are assigned once in the constructor and never reassigned, so they stay tied to the layout
 * instance this binding was created for.
 */
package com.alrilio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.login.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final RadioButton rBt;

  @NonNull
  public final TextView rBtTwo;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  /**
   * Written only through the abstract setOnClick, so the subclass can record the change and
   * request a rebind; getOnClick returns it as currently set.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * Views are received in declared field order. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will listen to.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv, TextView btnLogin, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView ivBg, LinearLayout linearLayout, TextView privateTv,
      RadioButton rBt, TextView rBtTwo, TextView tvOther, View vEnd, View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.btnLogin = btnLogin;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBg = ivBg;
    this.linearLayout = linearLayout;
    this.privateTv = privateTv;
    this.rBt = rBt;
    this.rBtTwo = rBtTwo;
    this.tvOther = tvOther;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's meaning of root and attachToRoot, only adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_login layout; the type argument gives the returned binding its
    // concrete type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login, since
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  /**
   * Implementations must store the listener and request a rebind for it to reach the views.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);
}
