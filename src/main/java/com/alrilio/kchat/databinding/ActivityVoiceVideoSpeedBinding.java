/*
 * Declares typed handles for the six views of the activity_voice_video_speed layout, among them a
 * WaveView, a back image and a diamonds text. It has no bindable variables, so it only gives typed
 * access to the views. The inflate and bind entry points reach ViewDataBinding through
 * R.layout.activity_voice_video_speed. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.widget.WaveView;
import com.alrilio.kchat.R;

public abstract class ActivityVoiceVideoSpeedBinding extends ViewDataBinding {
  /**
   * Handles are final and annotated non-null; the subclass supplies each one from the inflated
   * layout before the binding is returned.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView needDiamondsTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WaveView waveView;

  /**
   * The parameter order fixes which cast slot in the subclass fills each field, so reordering here
   * means reordering the casts there as well.
   */
  protected ActivityVoiceVideoSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView needDiamondsTv, TextView tip,
      RelativeLayout title, TextView titleTv, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.needDiamondsTv = needDiamondsTv;
    this.tip = tip;
    this.title = title;
    this.titleTv = titleTv;
    this.waveView = waveView;
  }

  /**
   * Inflates with the default component; a true attachToRoot adds the layout under root, which
   * then must not be null.
   */
  @NonNull
  public static ActivityVoiceVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceVideoSpeedBinding>inflateInternal(inflater, R.layout.activity_voice_video_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied and the
   * caller attaches getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ActivityVoiceVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceVideoSpeedBinding>inflateInternal(inflater, R.layout.activity_voice_video_speed, null, false, component);
  }

  public static ActivityVoiceVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to have been inflated from activity_voice_video_speed.
   */
  @Deprecated
  public static ActivityVoiceVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceVideoSpeedBinding)bind(component, view, R.layout.activity_voice_video_speed);
  }
}
