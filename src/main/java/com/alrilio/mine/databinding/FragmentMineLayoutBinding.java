/*
 * Holds the twenty-two views of fragment_mine_layout as public final fields and one bindable
 * ClickListener. It also provides static inflate and bind entry points for that layout. The
 * protected constructor takes every view in a fixed order and stores each in the field of the same
 * name. A subclass must supply the views and implement setOnClick, and getOnClick returns whatever
 * is held in mOnClick. The factory overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and delegate to those that take a component, which name
 * R.layout.fragment_mine_layout.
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
 * Views of fragment_mine_layout.
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.TextView customerArrow;

  @NonNull
  public final android.widget.ImageView customerIv;

  @NonNull
  public final android.view.View customerView;

  @NonNull
  public final android.widget.ImageView diamondsIcon;

  @NonNull
  public final android.view.View diamondsView;

  @NonNull
  public final android.view.View editV;

  @NonNull
  public final android.widget.TextView fansTv;

  @NonNull
  public final android.widget.TextView followTv;

  @NonNull
  public final android.widget.ImageView giftIv;

  @NonNull
  public final android.view.View giftView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconIv;

  @NonNull
  public final android.widget.TextView idTv;

  @NonNull
  public final android.view.View item;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.ImageView moneyIcon;

  @NonNull
  public final android.view.View moneyView;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.ImageView relayIv;

  @NonNull
  public final android.view.View relayView;

  @NonNull
  public final android.widget.ImageView settingIv;

  @NonNull
  public final android.view.View settingView;

  /**
   * Null until the subclass's setOnClick stores a listener; getOnClick returns it as stored.
   */
  @Bindable
  protected com.alrilio.common.base.ClickListener mOnClick;

  /**
   * Many parameters share the plain View type. A subclass passing them in the wrong order would
   * still compile yet put the wrong view in a field, so the order must match exactly.
   */
  protected FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bg,
      android.widget.TextView customerArrow,
      android.widget.ImageView customerIv,
      android.view.View customerView,
      android.widget.ImageView diamondsIcon,
      android.view.View diamondsView,
      android.view.View editV,
      android.widget.TextView fansTv,
      android.widget.TextView followTv,
      android.widget.ImageView giftIv,
      android.view.View giftView,
      androidx.appcompat.widget.AppCompatImageView iconIv,
      android.widget.TextView idTv,
      android.view.View item,
      android.view.View line,
      android.widget.ImageView moneyIcon,
      android.view.View moneyView,
      android.widget.TextView nameTv,
      android.widget.ImageView relayIv,
      android.view.View relayView,
      android.widget.ImageView settingIv,
      android.view.View settingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.customerArrow = customerArrow;
    this.customerIv = customerIv;
    this.customerView = customerView;
    this.diamondsIcon = diamondsIcon;
    this.diamondsView = diamondsView;
    this.editV = editV;
    this.fansTv = fansTv;
    this.followTv = followTv;
    this.giftIv = giftIv;
    this.giftView = giftView;
    this.iconIv = iconIv;
    this.idTv = idTv;
    this.item = item;
    this.line = line;
    this.moneyIcon = moneyIcon;
    this.moneyView = moneyView;
    this.nameTv = nameTv;
    this.relayIv = relayIv;
    this.relayView = relayView;
    this.settingIv = settingIv;
    this.settingView = settingView;
  }

  /**
   * Declared abstract, so storing the listener in mOnClick and applying it to the views is left to
   * the subclass.
   */
  public abstract void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick);

  @Nullable
  public com.alrilio.common.base.ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the layout is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a root view that has no parent.
    return ViewDataBinding.<FragmentMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, component);
  }

  public static FragmentMineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_mine_layout layout, and the
    // result is cast to this type.
    return (FragmentMineLayoutBinding)bind(component, view, R.layout.fragment_mine_layout);
  }
}
