/*
 * Binds the dialog_video_beauty_setting layout to thirteen child views: two LinearLayout sections,
 * ten TextViews and one VideoSettingProgressBar from the app's widget package. Each inflate
 * overload ends in bind, which fetches the views by id in field order and constructs the object
 * only if every one is present; otherwise it throws and names the first absent id. The fields are
 * final and public, so callers read the views directly for the object's lifetime, and the object
 * keeps no state beyond these references.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;
import com.alrilio.video.view.widget.VideoSettingProgressBar;

/**
 * The final class and private constructor leave inflate and bind as the only ways to obtain an
 * instance.
 */
public final class DialogVideoBeautySettingBinding implements ViewBinding {
  /**
   * The top LinearLayout of the tree, returned by getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBasicBeautyLayout;

  @NonNull
  public final TextView mBasicBeautyLayoutButton;

  @NonNull
  public final TextView mContrastRatioHigh;

  @NonNull
  public final LinearLayout mContrastRatioLayout;

  @NonNull
  public final TextView mContrastRatioLayoutButton;

  @NonNull
  public final TextView mContrastRatioLow;

  @NonNull
  public final TextView mContrastRatioMiddle;

  @NonNull
  public final TextView mLighteningLevelButton;

  @NonNull
  public final TextView mResetButton;

  @NonNull
  public final TextView mRuddyButton;

  @NonNull
  public final TextView mSharpeningButton;

  @NonNull
  public final TextView mSkinGrindingButton;

  /**
   * Typed as the app's VideoSettingProgressBar, so the view with this id must be that class or a
   * subclass; any other view there fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final VideoSettingProgressBar mVideoSettingProgressBar;

  /**
   * Called only from bind with non-null views in field order; adding or removing a view means
   * editing the fields, this signature and the call in bind together.
   */
  private DialogVideoBeautySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBasicBeautyLayout, @NonNull TextView mBasicBeautyLayoutButton,
      @NonNull TextView mContrastRatioHigh, @NonNull LinearLayout mContrastRatioLayout,
      @NonNull TextView mContrastRatioLayoutButton, @NonNull TextView mContrastRatioLow,
      @NonNull TextView mContrastRatioMiddle, @NonNull TextView mLighteningLevelButton,
      @NonNull TextView mResetButton, @NonNull TextView mRuddyButton,
      @NonNull TextView mSharpeningButton, @NonNull TextView mSkinGrindingButton,
      @NonNull VideoSettingProgressBar mVideoSettingProgressBar) {
    this.rootView = rootView;
    this.mBasicBeautyLayout = mBasicBeautyLayout;
    this.mBasicBeautyLayoutButton = mBasicBeautyLayoutButton;
    this.mContrastRatioHigh = mContrastRatioHigh;
    this.mContrastRatioLayout = mContrastRatioLayout;
    this.mContrastRatioLayoutButton = mContrastRatioLayoutButton;
    this.mContrastRatioLow = mContrastRatioLow;
    this.mContrastRatioMiddle = mContrastRatioMiddle;
    this.mLighteningLevelButton = mLighteningLevelButton;
    this.mResetButton = mResetButton;
    this.mRuddyButton = mRuddyButton;
    this.mSharpeningButton = mSharpeningButton;
    this.mSkinGrindingButton = mSkinGrindingButton;
    this.mVideoSettingProgressBar = mVideoSettingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the root. Attaching happens through addView, so
   * bind sees the layout's own root, and a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DialogVideoBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBeautySettingBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing id leaves the block and is reported.
    int id;
    // id outlives the block so the message can name the lookup that failed. For example, if
    // mResetButton is the first absent view, the eight lookups before it succeed, and id is left
    // at R.id.mResetButton, which the message then names.
    missingId: {
      id = R.id.mBasicBeautyLayout;
      LinearLayout mBasicBeautyLayout = rootView.findViewById(id);
      if (mBasicBeautyLayout == null) {
        break missingId;
      }

      id = R.id.mBasicBeautyLayoutButton;
      TextView mBasicBeautyLayoutButton = rootView.findViewById(id);
      if (mBasicBeautyLayoutButton == null) {
        break missingId;
      }

      id = R.id.mContrastRatioHigh;
      TextView mContrastRatioHigh = rootView.findViewById(id);
      if (mContrastRatioHigh == null) {
        break missingId;
      }

      id = R.id.mContrastRatioLayout;
      LinearLayout mContrastRatioLayout = rootView.findViewById(id);
      if (mContrastRatioLayout == null) {
        break missingId;
      }

      id = R.id.mContrastRatioLayoutButton;
      TextView mContrastRatioLayoutButton = rootView.findViewById(id);
      if (mContrastRatioLayoutButton == null) {
        break missingId;
      }

      id = R.id.mContrastRatioLow;
      TextView mContrastRatioLow = rootView.findViewById(id);
      if (mContrastRatioLow == null) {
        break missingId;
      }

      id = R.id.mContrastRatioMiddle;
      TextView mContrastRatioMiddle = rootView.findViewById(id);
      if (mContrastRatioMiddle == null) {
        break missingId;
      }

      id = R.id.mLighteningLevelButton;
      TextView mLighteningLevelButton = rootView.findViewById(id);
      if (mLighteningLevelButton == null) {
        break missingId;
      }

      id = R.id.mResetButton;
      TextView mResetButton = rootView.findViewById(id);
      if (mResetButton == null) {
        break missingId;
      }

      id = R.id.mRuddyButton;
      TextView mRuddyButton = rootView.findViewById(id);
      if (mRuddyButton == null) {
        break missingId;
      }

      id = R.id.mSharpeningButton;
      TextView mSharpeningButton = rootView.findViewById(id);
      if (mSharpeningButton == null) {
        break missingId;
      }

      id = R.id.mSkinGrindingButton;
      TextView mSkinGrindingButton = rootView.findViewById(id);
      if (mSkinGrindingButton == null) {
        break missingId;
      }

      id = R.id.mVideoSettingProgressBar;
      VideoSettingProgressBar mVideoSettingProgressBar = rootView.findViewById(id);
      if (mVideoSettingProgressBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout still
      // fails the cast here.
      return new DialogVideoBeautySettingBinding((LinearLayout) rootView, mBasicBeautyLayout,
          mBasicBeautyLayoutButton, mContrastRatioHigh, mContrastRatioLayout,
          mContrastRatioLayoutButton, mContrastRatioLow, mContrastRatioMiddle,
          mLighteningLevelButton, mResetButton, mRuddyButton, mSharpeningButton,
          mSkinGrindingButton, mVideoSettingProgressBar);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
