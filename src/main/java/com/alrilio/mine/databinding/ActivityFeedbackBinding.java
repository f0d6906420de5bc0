/*
 * Gives typed access to the activity_feedback views: an image, an EditText, a submit TextView and
 * a NormalToolbarView. It also holds one bindable variable, a ClickListener, which the layout's
 * click handlers consult. Callers inflate or bind through the static factories, then supply the
 * listener with setOnClick. The subclass implements setOnClick so that it stores the value and
 * schedules a rebind. getOnClick returns whatever was last stored.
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
 * Views of activity_feedback.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mFeedBackImg;

  @NonNull
  public final android.widget.EditText mFeedBackMessageEdit;

  @NonNull
  public final android.widget.TextView mFeedBackSubmitText;

  @NonNull
  public final com.alrilio.common.widget.NormalToolbarView toolbarNormal;

  @Bindable
  protected com.alrilio.common.base.ClickListener mOnClick;

  /**
   * The subclass passes 0 for _localFieldCount, since the ClickListener is a plain variable, not
   * an observed object.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mFeedBackImg,
      android.widget.EditText mFeedBackMessageEdit,
      android.widget.TextView mFeedBackSubmitText,
      com.alrilio.common.widget.NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFeedBackImg = mFeedBackImg;
    this.mFeedBackMessageEdit = mFeedBackMessageEdit;
    this.mFeedBackSubmitText = mFeedBackSubmitText;
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * Implemented by ActivityFeedbackBindingImpl, which stores the value, marks it dirty, notifies
   * observers and requests a rebind.
   */
  public abstract void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick);

  @Nullable
  public com.alrilio.common.base.ClickListener getOnClick() {
    // Returns the stored listener, or null when none has been set.
    return mOnClick;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_feedback layout for the cast to hold.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
