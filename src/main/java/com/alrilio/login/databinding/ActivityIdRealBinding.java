/*
 * Gives typed references to the views of the activity_id_real layout and holds two bindable
 * variables, a click listener and an IDRealPresenter, whose setters are left abstract for a
 * subclass. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_id_real. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take an Object. Views are fixed in the constructor and
 * never reassigned; the two variables change only through the abstract setters.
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
import com.alrilio.login.presenter.IDRealPresenter;

public abstract class ActivityIdRealBinding extends ViewDataBinding {
  @NonNull
  public final TextView goRealTv;

  @NonNull
  public final Group group0;

  @NonNull
  public final Group group1;

  @NonNull
  public final TextView id_2;

  @NonNull
  public final TextView id1;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final TextView idTv1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final NormalToolbarView toolbarNormal;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Readable here through getOnClick but written only via setOnClick, so the subclass can record
   * the change and schedule a rebind.
   */
  @Bindable
  protected ClickListener mOnClick;

  /**
   * The presenter whose isReal field decides which view group is visible; like mOnClick, it is
   * changed only through its abstract setter.
   */
  @Bindable
  protected IDRealPresenter mPresenter;

  /**
   * Views arrive in the order the fields are declared. _localFieldCount is the number of
   * observable fields the binding listens to, which ViewDataBinding needs to size its listeners;
   * ActivityIdRealBindingImpl passes 1.
   */
  protected ActivityIdRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goRealTv, Group group0, Group group1, TextView id_2, TextView id1, EditText idEt,
      TextView idTv1, ImageView image, View line, View line1, TextView name, TextView name1,
      EditText nameEt, TextView nameTv1, NormalToolbarView toolbarNormal, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goRealTv = goRealTv;
    this.group0 = group0;
    this.group1 = group1;
    this.id_2 = id_2;
    this.id1 = id1;
    this.idEt = idEt;
    this.idTv1 = idTv1;
    this.image = image;
    this.line = line;
    this.line1 = line1;
    this.name = name;
    this.name1 = name1;
    this.nameEt = nameEt;
    this.nameTv1 = nameTv1;
    this.toolbarNormal = toolbarNormal;
    this.view = view;
    this.view1 = view1;
  }

  public ClickListener getOnClick() {
    return mOnClick;
  }

  public IDRealPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityIdRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot keep their LayoutInflater meaning, so
    // a null root with false yields a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIdRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_id_real layout and returns its binding, cast to this type by the
    // generic argument.
    return ViewDataBinding.<ActivityIdRealBinding>inflateInternal(inflater, R.layout.activity_id_real, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityIdRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityIdRealBinding>inflateInternal(inflater, R.layout.activity_id_real, null, false, component);
  }

  public static ActivityIdRealBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityIdRealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_id_real; ViewDataBinding.bind
    // looks up the binding by that layout id.
    return (ActivityIdRealBinding)bind(component, view, R.layout.activity_id_real);
  }

  /**
   * Implementations must store the listener and request a rebind so the change takes effect.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  public abstract void setPresenter(@Nullable IDRealPresenter presenter);
}
