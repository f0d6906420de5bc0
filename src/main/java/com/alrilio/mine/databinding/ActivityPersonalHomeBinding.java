/*
 * Typed holder for the views of the activity_personal_home layout and for its one bindable
 * variable, a PersonalHomeBean. Callers get an instance from a static inflate or bind method,
 * which hands the layout id to the data binding library and returns a concrete subclass. That
 * subclass pulls each view out of the inflated tree, passes it to the protected constructor, and
 * defines setPersonalHomeBean to store the bean and schedule the views to refresh from it.
 * getPersonalHomeBean only reads the stored field back.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.alrilio.common.widget.FlowLayout;
import com.alrilio.common.widget.NineImageNewLayout;
import com.alrilio.mine.R;
import com.alrilio.mine.presenter.bean.PersonalHomeBean;

/**
 * Abstract so a subclass can supply the variable setter; every view field is final and set once,
 * in the constructor.
 */
public abstract class ActivityPersonalHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * XBanner comes from a third-party library; this class only holds the reference and never
   * configures it.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageZaixian;

  @NonNull
  public final ImageView imageZhenrenRenzheng;

  @NonNull
  public final LinearLayout linLevel;

  /**
   * nineImageLayout and phoneList are both NineImageNewLayout, so only the field name tells them
   * apart.
   */
  @NonNull
  public final NineImageNewLayout nineImageLayout;

  @NonNull
  public final NineImageNewLayout phoneList;

  @NonNull
  public final RelativeLayout relaAddPhone;

  @NonNull
  public final RelativeLayout relaBg;

  @NonNull
  public final RelativeLayout relaDongtai;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PersonalHomeBean mPersonalHomeBean;

  /**
   * Views arrive already found and cast by the subclass, so nothing here walks the view tree;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityPersonalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, XBanner banner, TextView edit, FlowLayout flowlayout, ImageView image,
      ImageView imageZaixian, ImageView imageZhenrenRenzheng, LinearLayout linLevel,
      NineImageNewLayout nineImageLayout, NineImageNewLayout phoneList,
      RelativeLayout relaAddPhone, RelativeLayout relaBg, RelativeLayout relaDongtai, TextView title,
      TextView tvDeclaration, TextView tvDynamic, TextView tvLevel, View viewLine) {
    // The base constructor records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.edit = edit;
    this.flowlayout = flowlayout;
    this.image = image;
    this.imageZaixian = imageZaixian;
    this.imageZhenrenRenzheng = imageZhenrenRenzheng;
    this.linLevel = linLevel;
    this.nineImageLayout = nineImageLayout;
    this.phoneList = phoneList;
    this.relaAddPhone = relaAddPhone;
    this.relaBg = relaBg;
    this.relaDongtai = relaDongtai;
    this.title = title;
    this.tvDeclaration = tvDeclaration;
    this.tvDynamic = tvDynamic;
    this.tvLevel = tvLevel;
    this.viewLine = viewLine;
  }

  /**
   * Supplied by the subclass, which also marks the binding dirty and requests a rebind; a null
   * bean is accepted and binds default values.
   */
  public abstract void setPersonalHomeBean(@Nullable PersonalHomeBean personalHomeBean);

  @Nullable
  public PersonalHomeBean getPersonalHomeBean() {
    return mPersonalHomeBean;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default component
   * from DataBindingUtil.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component object and passes it to inflateInternal with the
   * layout id; marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what keeps the inflated tree detached.
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_personal_home, using the default
   * component.
   */
  public static ActivityPersonalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // then cast to this type.
    return (ActivityPersonalHomeBinding)bind(component, view, R.layout.activity_personal_home);
  }
}
