/*
 * Declares the view references and the DetailsBean variable for the activity_details layout, along
 * with static factories that create them through the data binding runtime. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_details. Each
 * uses DataBindingUtil's default component unless one is passed explicitly. A subclass supplies
 * setDetailsBean and the code that copies bean values into views; this class only holds the bean
 * in mDetailsBean and returns it from getDetailsBean.
 */
package com.alrilio.kchat.databinding;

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
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.bean.DetailsBean;

/**
 * Its twenty-two view fields are final and assigned once, in the constructor, from views the
 * subclass has already looked up.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView dashanTv;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageGuanzhu;

  @NonNull
  public final ImageView imageTonghua;

  @NonNull
  public final ImageView imageZaixian;

  @NonNull
  public final ImageView imageZhenrenRenzheng;

  @NonNull
  public final LinearLayout linDasan;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final ImageView more;

  @NonNull
  public final NineImageNewLayout nineImageLayout;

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
  public final TextView tvSixin;

  @NonNull
  public final View viewLine;

  /**
   * Written only by setDetailsBean in the subclass and may be null; the subclass then binds every
   * field's default value.
   */
  @Bindable
  protected DetailsBean mDetailsBean;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding can track; the subclass passes 0.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, XBanner banner, TextView dashanTv, FlowLayout flowlayout, ImageView image,
      ImageView imageGift, ImageView imageGuanzhu, ImageView imageTonghua, ImageView imageZaixian,
      ImageView imageZhenrenRenzheng, LinearLayout linDasan, LinearLayout linLevel, ImageView more,
      NineImageNewLayout nineImageLayout, RelativeLayout relaBg, RelativeLayout relaDongtai,
      TextView title, TextView tvDeclaration, TextView tvDynamic, TextView tvLevel,
      TextView tvSixin, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.dashanTv = dashanTv;
    this.flowlayout = flowlayout;
    this.image = image;
    this.imageGift = imageGift;
    this.imageGuanzhu = imageGuanzhu;
    this.imageTonghua = imageTonghua;
    this.imageZaixian = imageZaixian;
    this.imageZhenrenRenzheng = imageZhenrenRenzheng;
    this.linDasan = linDasan;
    this.linLevel = linLevel;
    this.more = more;
    this.nineImageLayout = nineImageLayout;
    this.relaBg = relaBg;
    this.relaDongtai = relaDongtai;
    this.title = title;
    this.tvDeclaration = tvDeclaration;
    this.tvDynamic = tvDynamic;
    this.tvLevel = tvLevel;
    this.tvSixin = tvSixin;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the bean and schedule a rebind, so views change only when the pending
   * bindings run.
   */
  public abstract void setDetailsBean(@Nullable DetailsBean detailsBean);

  @Nullable
  public DetailsBean getDetailsBean() {
    return mDetailsBean;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless the
    // app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding; the cast relies on activity_details being bound
    // to a subclass of this type.
    return (ActivityDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes yield no
    // LayoutParams.
    return (ActivityDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id, so the view must come from
    // activity_details.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
