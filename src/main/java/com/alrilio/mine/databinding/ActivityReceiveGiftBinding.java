/*
 * Typed holder for the six views of activity_receive_gift and for its one bindable variable, a
 * ClickListener named onClick. The static inflate and bind methods give the layout id to the data
 * binding library, which returns a concrete subclass. That subclass fills the public view fields
 * through the protected constructor and defines setOnClick. getOnClick returns mOnClick, which
 * stays null until a listener is stored.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.base.ClickListener;
import com.alrilio.mine.R;

/**
 * The view fields keep an m prefix even though they are public; each is final and fixed when the
 * binding is built.
 */
public abstract class ActivityReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBackButton;

  @NonNull
  public final TextView mReceiveTotalNum;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mToolbarLayout;

  @NonNull
  public final ImageView mUserAvatar;

  @NonNull
  public final TextView mUserName;

  @Bindable
  protected ClickListener mOnClick;

  /**
   * Views arrive already found and cast; _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ActivityReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBackButton, TextView mReceiveTotalNum, RecyclerView mRecyclerView,
      FrameLayout mToolbarLayout, ImageView mUserAvatar, TextView mUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.mReceiveTotalNum = mReceiveTotalNum;
    this.mRecyclerView = mRecyclerView;
    this.mToolbarLayout = mToolbarLayout;
    this.mUserAvatar = mUserAvatar;
    this.mUserName = mUserName;
  }

  /**
   * The concrete subclass implements this; null is accepted.
   */
  public abstract void setOnClick(@Nullable ClickListener onClick);

  @Nullable
  public ClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload passes its explicit component to inflateInternal together with the
    // layout id.
    return ViewDataBinding.<ActivityReceiveGiftBinding>inflateInternal(inflater, R.layout.activity_receive_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached.
    return ViewDataBinding.<ActivityReceiveGiftBinding>inflateInternal(inflater, R.layout.activity_receive_gift, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_receive_gift, using the default component.
   */
  public static ActivityReceiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds; the result is cast to this type.
    return (ActivityReceiveGiftBinding)bind(component, view, R.layout.activity_receive_gift);
  }
}
