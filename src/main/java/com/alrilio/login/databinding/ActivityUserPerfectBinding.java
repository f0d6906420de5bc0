/*
 * Abstract binding for the activity_user_perfect layout. It holds the layout's six id'd views as
 * final fields and offers static inflate and bind factories. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, which creates the concrete binding for that layout. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.alrilio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.login.R;

public abstract class ActivityUserPerfectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText ageEt;

  @NonNull
  public final android.widget.TextView isOkTv;

  @NonNull
  public final android.widget.TextView manTv;

  @NonNull
  public final android.widget.EditText nickNameEt;

  @NonNull
  public final com.alrilio.common.widget.NormalToolbarView toolbarNormal;

  @NonNull
  public final android.widget.TextView womanTv;

  /**
   * The subclass passes views it has already found. Parameters follow field names alphabetically,
   * so callers must keep exactly this order.
   */
  protected ActivityUserPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText ageEt,
      android.widget.TextView isOkTv,
      android.widget.TextView manTv,
      android.widget.EditText nickNameEt,
      com.alrilio.common.widget.NormalToolbarView toolbarNormal,
      android.widget.TextView womanTv) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityUserPerfectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEt = ageEt;
    this.isOkTv = isOkTv;
    this.manTv = manTv;
    this.nickNameEt = nickNameEt;
    this.toolbarNormal = toolbarNormal;
    this.womanTv = womanTv;
  }

  @NonNull
  public static ActivityUserPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPerfectBinding>inflateInternal(inflater, R.layout.activity_user_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityUserPerfectBinding>inflateInternal(inflater, R.layout.activity_user_perfect, null, false, component);
  }

  public static ActivityUserPerfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPerfectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityUserPerfectBinding)bind(component, view, R.layout.activity_user_perfect);
  }
}
