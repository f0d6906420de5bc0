/*
 * Gives typed access to the views of the window_gift layout: a FrameLayout root holding a
 * ViewPager, a number-entry row with an EditText, and several text views. inflate creates the
 * layout and hands its root to bind. bind resolves nine children by id in a fixed order and stops
 * at the first one that is absent, reporting its id. The root is stored twice, as the private root
 * returned by getRoot and as the public mWindowRoot field, so both refer to one object.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrilio.video.R;

public final class WindowGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mDotLayout;

  @NonNull
  public final TextView mDrillNum;

  @NonNull
  public final LinearLayout mEditGiftNumLayout;

  @NonNull
  public final EditText mEditNum;

  @NonNull
  public final TextView mEditNumSureButton;

  @NonNull
  public final TextView mRechargeDrillButton;

  @NonNull
  public final TextView mSelectGiftNumButton;

  @NonNull
  public final TextView mSendGiftButton;

  @NonNull
  public final ViewPager mVideoGiftViewPager;

  /**
   * Same object as rootView. It is taken from the root rather than found by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final FrameLayout mWindowRoot;

  private WindowGiftBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mDotLayout,
      @NonNull TextView mDrillNum, @NonNull LinearLayout mEditGiftNumLayout,
      @NonNull EditText mEditNum, @NonNull TextView mEditNumSureButton,
      @NonNull TextView mRechargeDrillButton, @NonNull TextView mSelectGiftNumButton,
      @NonNull TextView mSendGiftButton, @NonNull ViewPager mVideoGiftViewPager,
      @NonNull FrameLayout mWindowRoot) {
    this.rootView = rootView;
    this.mDotLayout = mDotLayout;
    this.mDrillNum = mDrillNum;
    this.mEditGiftNumLayout = mEditGiftNumLayout;
    this.mEditNum = mEditNum;
    this.mEditNumSureButton = mEditNumSureButton;
    this.mRechargeDrillButton = mRechargeDrillButton;
    this.mSelectGiftNumButton = mSelectGiftNumButton;
    this.mSendGiftButton = mSendGiftButton;
    this.mVideoGiftViewPager = mVideoGiftViewPager;
    this.mWindowRoot = mWindowRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params from its XML attributes. Attaching happens only
    // in the next step, which calls addView on the parent and so needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.window_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. If both mDotLayout and
      // mSendGiftButton were absent, the message would name mDotLayout only.
      id = R.id.mDotLayout;
      LinearLayout mDotLayout = rootView.findViewById(id);
      if (mDotLayout == null) {
        break missingId;
      }

      id = R.id.mDrillNum;
      TextView mDrillNum = rootView.findViewById(id);
      if (mDrillNum == null) {
        break missingId;
      }

      id = R.id.mEditGiftNumLayout;
      LinearLayout mEditGiftNumLayout = rootView.findViewById(id);
      if (mEditGiftNumLayout == null) {
        break missingId;
      }

      id = R.id.mEditNum;
      // The local is typed EditText, so a view with this id of another type fails here with
      // ClassCastException rather than later when used.
      EditText mEditNum = rootView.findViewById(id);
      if (mEditNum == null) {
        break missingId;
      }

      id = R.id.mEditNumSureButton;
      TextView mEditNumSureButton = rootView.findViewById(id);
      if (mEditNumSureButton == null) {
        break missingId;
      }

      id = R.id.mRechargeDrillButton;
      TextView mRechargeDrillButton = rootView.findViewById(id);
      if (mRechargeDrillButton == null) {
        break missingId;
      }

      id = R.id.mSelectGiftNumButton;
      TextView mSelectGiftNumButton = rootView.findViewById(id);
      if (mSelectGiftNumButton == null) {
        break missingId;
      }

      id = R.id.mSendGiftButton;
      TextView mSendGiftButton = rootView.findViewById(id);
      if (mSendGiftButton == null) {
        break missingId;
      }

      id = R.id.mVideoGiftViewPager;
      ViewPager mVideoGiftViewPager = rootView.findViewById(id);
      if (mVideoGiftViewPager == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a FrameLayout throws
      // ClassCastException at this point.
      FrameLayout mWindowRoot = (FrameLayout) rootView;

      return new WindowGiftBinding((FrameLayout) rootView, mDotLayout, mDrillNum,
          mEditGiftNumLayout, mEditNum, mEditNumSureButton, mRechargeDrillButton,
          mSelectGiftNumButton, mSendGiftButton, mVideoGiftViewPager, mWindowRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
