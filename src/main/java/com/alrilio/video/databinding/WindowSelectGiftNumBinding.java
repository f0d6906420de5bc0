/*
 * Gives typed access to the window_select_gift_num layout. Its root is a CardView rather than a
 * FrameLayout, so getRoot here returns a CardView. It holds seven NumLayout containers and an
 * edit-number text view; six containers are FrameLayouts and mSevenNumLayout is a LinearLayout.
 * Either inflate overload builds the layout and passes the root to bind. bind finds the eight
 * children by id and either returns an immutable binding or throws naming the first id it could
 * not find.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class WindowSelectGiftNumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mEditNumButton;

  @NonNull
  public final FrameLayout mFiveNumLayout;

  @NonNull
  public final FrameLayout mFourNumLayout;

  @NonNull
  public final FrameLayout mOneNumLayout;

  /**
   * Unlike the other NumLayout fields this one is a LinearLayout. The layout must declare it as
   * one, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout mSevenNumLayout;

  @NonNull
  public final FrameLayout mSixNumLayout;

  @NonNull
  public final FrameLayout mThreeNumLayout;

  @NonNull
  public final FrameLayout mTwoNumLayout;

  private WindowSelectGiftNumBinding(@NonNull CardView rootView, @NonNull TextView mEditNumButton,
      @NonNull FrameLayout mFiveNumLayout, @NonNull FrameLayout mFourNumLayout,
      @NonNull FrameLayout mOneNumLayout, @NonNull LinearLayout mSevenNumLayout,
      @NonNull FrameLayout mSixNumLayout, @NonNull FrameLayout mThreeNumLayout,
      @NonNull FrameLayout mTwoNumLayout) {
    this.rootView = rootView;
    this.mEditNumButton = mEditNumButton;
    this.mFiveNumLayout = mFiveNumLayout;
    this.mFourNumLayout = mFourNumLayout;
    this.mOneNumLayout = mOneNumLayout;
    this.mSevenNumLayout = mSevenNumLayout;
    this.mSixNumLayout = mSixNumLayout;
    this.mThreeNumLayout = mThreeNumLayout;
    this.mTwoNumLayout = mTwoNumLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach, so the CardView root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToParent true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.window_select_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectGiftNumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so mFiveNumLayout is checked before
      // mOneNumLayout. That order decides which id is reported when several are missing.
      id = R.id.mEditNumButton;
      TextView mEditNumButton = rootView.findViewById(id);
      if (mEditNumButton == null) {
        break missingId;
      }

      id = R.id.mFiveNumLayout;
      FrameLayout mFiveNumLayout = rootView.findViewById(id);
      if (mFiveNumLayout == null) {
        break missingId;
      }

      id = R.id.mFourNumLayout;
      FrameLayout mFourNumLayout = rootView.findViewById(id);
      if (mFourNumLayout == null) {
        break missingId;
      }

      id = R.id.mOneNumLayout;
      FrameLayout mOneNumLayout = rootView.findViewById(id);
      if (mOneNumLayout == null) {
        break missingId;
      }

      id = R.id.mSevenNumLayout;
      LinearLayout mSevenNumLayout = rootView.findViewById(id);
      if (mSevenNumLayout == null) {
        break missingId;
      }

      id = R.id.mSixNumLayout;
      FrameLayout mSixNumLayout = rootView.findViewById(id);
      if (mSixNumLayout == null) {
        break missingId;
      }

      id = R.id.mThreeNumLayout;
      FrameLayout mThreeNumLayout = rootView.findViewById(id);
      if (mThreeNumLayout == null) {
        break missingId;
      }

      id = R.id.mTwoNumLayout;
      FrameLayout mTwoNumLayout = rootView.findViewById(id);
      if (mTwoNumLayout == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even after all eight lookups
      // have succeeded.
      return new WindowSelectGiftNumBinding((CardView) rootView, mEditNumButton, mFiveNumLayout,
          mFourNumLayout, mOneNumLayout, mSevenNumLayout, mSixNumLayout, mThreeNumLayout,
          mTwoNumLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure. Callers get a NullPointerException whose message ends with
    // the missing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
