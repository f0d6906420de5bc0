/*
 * Binds the activity_video layout's views to twenty-six public fields, so callers get typed
 * references instead of repeated lookups. inflate builds the tree and hands its root to bind. bind
 * looks up twenty-five children by ID in a fixed order, takes the root itself as mPageRootView,
 * and passes them all to the private constructor only if every lookup succeeds. The first missing
 * ID stops the search and becomes a NullPointerException that names it, so no partly filled
 * binding can exist.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.alrilio.video.R;

/**
 * Each field is final and set once in the constructor, so a binding never changes which view it
 * points at; re-inflating needs a new binding.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final ImageView mCloseTwoButton;

  @NonNull
  public final ImageView mCloseVideoButton;

  @NonNull
  public final LinearLayout mConnectionButtonLayout;

  @NonNull
  public final TextView mConnectionTime;

  @NonNull
  public final ImageView mGiftButton;

  @NonNull
  public final ImageView mLocalCameraCloseOrOpenButton;

  @NonNull
  public final ImageView mMicrophoneCloseButton;

  @NonNull
  public final ImageView mMiniOrOpenButton;

  @NonNull
  public final FrameLayout mMiniOrOpenLayout;

  /**
   * Typed as plain View, so the layout may use any widget for this ID without a cast failing.
   */
  @NonNull
  public final View mPageBackground;

  /**
   * Same object as rootView; bind gives it no lookup of its own.
   */
  @NonNull
  public final RelativeLayout mPageRootView;

  @NonNull
  public final FrameLayout mReceiveCloseButtonLayout;

  @NonNull
  public final ImageView mReceiveCloseVoiceButton;

  @NonNull
  public final ImageView mReceiveReceiveVoiceButton;

  @NonNull
  public final TextView mReceiveStatus;

  @NonNull
  public final ImageView mReceiveUserAvatar;

  @NonNull
  public final TextView mReceiveUserNickName;

  /**
   * Comes from the svgaplayer library, and the layout must declare that class or a subclass under
   * this ID.
   */
  @NonNull
  public final SVGAImageView mSVGAImageView;

  @NonNull
  public final ImageView mSwitchCameraButton;

  @NonNull
  public final TextView mUnitPrice;

  @NonNull
  public final LinearLayout mUnitPriceLayout;

  @NonNull
  public final ImageView mVideoBackgroundImage;

  @NonNull
  public final ImageView mVideoBeautySettingButton;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final TextView unReceiveCloseTime;

  /**
   * Parameters follow the field order, and twelve are ImageView and five TextView, so swapping two
   * same-typed arguments would still compile but wire each field to the wrong view.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout localVideoViewContainer, @NonNull ImageView mCloseTwoButton,
      @NonNull ImageView mCloseVideoButton, @NonNull LinearLayout mConnectionButtonLayout,
      @NonNull TextView mConnectionTime, @NonNull ImageView mGiftButton,
      @NonNull ImageView mLocalCameraCloseOrOpenButton, @NonNull ImageView mMicrophoneCloseButton,
      @NonNull ImageView mMiniOrOpenButton, @NonNull FrameLayout mMiniOrOpenLayout,
      @NonNull View mPageBackground, @NonNull RelativeLayout mPageRootView,
      @NonNull FrameLayout mReceiveCloseButtonLayout, @NonNull ImageView mReceiveCloseVoiceButton,
      @NonNull ImageView mReceiveReceiveVoiceButton, @NonNull TextView mReceiveStatus,
      @NonNull ImageView mReceiveUserAvatar, @NonNull TextView mReceiveUserNickName,
      @NonNull SVGAImageView mSVGAImageView, @NonNull ImageView mSwitchCameraButton,
      @NonNull TextView mUnitPrice, @NonNull LinearLayout mUnitPriceLayout,
      @NonNull ImageView mVideoBackgroundImage, @NonNull ImageView mVideoBeautySettingButton,
      @NonNull FrameLayout remoteVideoViewContainer, @NonNull TextView unReceiveCloseTime) {
    this.rootView = rootView;
    this.localVideoViewContainer = localVideoViewContainer;
    this.mCloseTwoButton = mCloseTwoButton;
    this.mCloseVideoButton = mCloseVideoButton;
    this.mConnectionButtonLayout = mConnectionButtonLayout;
    this.mConnectionTime = mConnectionTime;
    this.mGiftButton = mGiftButton;
    this.mLocalCameraCloseOrOpenButton = mLocalCameraCloseOrOpenButton;
    this.mMicrophoneCloseButton = mMicrophoneCloseButton;
    this.mMiniOrOpenButton = mMiniOrOpenButton;
    this.mMiniOrOpenLayout = mMiniOrOpenLayout;
    this.mPageBackground = mPageBackground;
    this.mPageRootView = mPageRootView;
    this.mReceiveCloseButtonLayout = mReceiveCloseButtonLayout;
    this.mReceiveCloseVoiceButton = mReceiveCloseVoiceButton;
    this.mReceiveReceiveVoiceButton = mReceiveReceiveVoiceButton;
    this.mReceiveStatus = mReceiveStatus;
    this.mReceiveUserAvatar = mReceiveUserAvatar;
    this.mReceiveUserNickName = mReceiveUserNickName;
    this.mSVGAImageView = mSVGAImageView;
    this.mSwitchCameraButton = mSwitchCameraButton;
    this.mUnitPrice = mUnitPrice;
    this.mUnitPriceLayout = mUnitPriceLayout;
    this.mVideoBackgroundImage = mVideoBackgroundImage;
    this.mVideoBeautySettingButton = mVideoBeautySettingButton;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.unReceiveCloseTime = unReceiveCloseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root, not the parent, while a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // When true, the view is added here, which needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws with the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first; on a null result, break jumps past the return with id still
    // naming the view that failed.
    missingId: {
      // Checks run in field order and stop at the first gap, so when several IDs are absent, only
      // the earliest is reported, such as local_video_view_container ahead of
      // remote_video_view_container.
      id = R.id.local_video_view_container;
      // findViewById searches the whole subtree under rootView, so the view may sit at any depth;
      // if two views share an ID, the first one found is used.
      FrameLayout localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mCloseTwoButton;
      ImageView mCloseTwoButton = rootView.findViewById(id);
      if (mCloseTwoButton == null) {
        break missingId;
      }

      id = R.id.mCloseVideoButton;
      ImageView mCloseVideoButton = rootView.findViewById(id);
      if (mCloseVideoButton == null) {
        break missingId;
      }

      id = R.id.mConnectionButtonLayout;
      LinearLayout mConnectionButtonLayout = rootView.findViewById(id);
      if (mConnectionButtonLayout == null) {
        break missingId;
      }

      id = R.id.mConnectionTime;
      TextView mConnectionTime = rootView.findViewById(id);
      if (mConnectionTime == null) {
        break missingId;
      }

      id = R.id.mGiftButton;
      ImageView mGiftButton = rootView.findViewById(id);
      if (mGiftButton == null) {
        break missingId;
      }

      id = R.id.mLocalCameraCloseOrOpenButton;
      ImageView mLocalCameraCloseOrOpenButton = rootView.findViewById(id);
      if (mLocalCameraCloseOrOpenButton == null) {
        break missingId;
      }

      id = R.id.mMicrophoneCloseButton;
      ImageView mMicrophoneCloseButton = rootView.findViewById(id);
      if (mMicrophoneCloseButton == null) {
        break missingId;
      }

      id = R.id.mMiniOrOpenButton;
      ImageView mMiniOrOpenButton = rootView.findViewById(id);
      if (mMiniOrOpenButton == null) {
        break missingId;
      }

      id = R.id.mMiniOrOpenLayout;
      FrameLayout mMiniOrOpenLayout = rootView.findViewById(id);
      if (mMiniOrOpenLayout == null) {
        break missingId;
      }

      id = R.id.mPageBackground;
      // Checked like the others, though held as View, so any widget type passes the assignment.
      View mPageBackground = rootView.findViewById(id);
      if (mPageBackground == null) {
        break missingId;
      }

      // The root cannot be null here because it is the argument itself, but a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout mPageRootView = (RelativeLayout) rootView;

      id = R.id.mReceiveCloseButtonLayout;
      FrameLayout mReceiveCloseButtonLayout = rootView.findViewById(id);
      if (mReceiveCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.mReceiveCloseVoiceButton;
      ImageView mReceiveCloseVoiceButton = rootView.findViewById(id);
      if (mReceiveCloseVoiceButton == null) {
        break missingId;
      }

      id = R.id.mReceiveReceiveVoiceButton;
      ImageView mReceiveReceiveVoiceButton = rootView.findViewById(id);
      if (mReceiveReceiveVoiceButton == null) {
        break missingId;
      }

      id = R.id.mReceiveStatus;
      TextView mReceiveStatus = rootView.findViewById(id);
      if (mReceiveStatus == null) {
        break missingId;
      }

      id = R.id.mReceiveUserAvatar;
      ImageView mReceiveUserAvatar = rootView.findViewById(id);
      if (mReceiveUserAvatar == null) {
        break missingId;
      }

      id = R.id.mReceiveUserNickName;
      TextView mReceiveUserNickName = rootView.findViewById(id);
      if (mReceiveUserNickName == null) {
        break missingId;
      }

      id = R.id.mSVGAImageView;
      // The assignment throws ClassCastException if the view under this ID is of another type, and
      // the same holds for each typed lookup.
      SVGAImageView mSVGAImageView = rootView.findViewById(id);
      if (mSVGAImageView == null) {
        break missingId;
      }

      id = R.id.mSwitchCameraButton;
      ImageView mSwitchCameraButton = rootView.findViewById(id);
      if (mSwitchCameraButton == null) {
        break missingId;
      }

      id = R.id.mUnitPrice;
      TextView mUnitPrice = rootView.findViewById(id);
      if (mUnitPrice == null) {
        break missingId;
      }

      id = R.id.mUnitPriceLayout;
      LinearLayout mUnitPriceLayout = rootView.findViewById(id);
      if (mUnitPriceLayout == null) {
        break missingId;
      }

      id = R.id.mVideoBackgroundImage;
      ImageView mVideoBackgroundImage = rootView.findViewById(id);
      if (mVideoBackgroundImage == null) {
        break missingId;
      }

      id = R.id.mVideoBeautySettingButton;
      ImageView mVideoBeautySettingButton = rootView.findViewById(id);
      if (mVideoBeautySettingButton == null) {
        break missingId;
      }

      // The ID name differs from the field name, as with local_video_view_container, so a search
      // of the layout for the field name alone will not find this view.
      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = rootView.findViewById(id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.unReceiveCloseTime;
      TextView unReceiveCloseTime = rootView.findViewById(id);
      if (unReceiveCloseTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityVideoBinding((RelativeLayout) rootView, localVideoViewContainer,
          mCloseTwoButton, mCloseVideoButton, mConnectionButtonLayout, mConnectionTime, mGiftButton,
          mLocalCameraCloseOrOpenButton, mMicrophoneCloseButton, mMiniOrOpenButton,
          mMiniOrOpenLayout, mPageBackground, mPageRootView, mReceiveCloseButtonLayout,
          mReceiveCloseVoiceButton, mReceiveReceiveVoiceButton, mReceiveStatus, mReceiveUserAvatar,
          mReceiveUserNickName, mSVGAImageView, mSwitchCameraButton, mUnitPrice, mUnitPriceLayout,
          mVideoBackgroundImage, mVideoBeautySettingButton, remoteVideoViewContainer,
          unReceiveCloseTime);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, for
    // example ...:id/unReceiveCloseTime when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws rather than returning null, so callers can rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
