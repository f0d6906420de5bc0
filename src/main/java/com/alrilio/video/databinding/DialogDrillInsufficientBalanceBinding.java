/*
 * Binds the dialog_drill_insufficient_balance layout, whose root must be a RelativeLayout, to four
 * typed view fields: one ImageView and three TextViews. inflate builds the tree and defers to
 * bind. bind looks up each id in field order and either constructs the object or throws, naming
 * the first missing view.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class DialogDrillInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mRechargeDrillButton;

  @NonNull
  public final TextView mTime;

  /**
   * Reached only through bind, with arguments in field order; changing the layout's views means
   * updating the fields, this constructor and bind together.
   */
  private DialogDrillInsufficientBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseButton, @NonNull TextView mContent,
      @NonNull TextView mRechargeDrillButton, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mCloseButton = mCloseButton;
    this.mContent = mContent;
    this.mRechargeDrillButton = mRechargeDrillButton;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrillInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, and attaching is done by addView, so bind
   * gets the layout root itself; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogDrillInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drill_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrillInsufficientBalanceBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.mCloseButton;
      ImageView mCloseButton = rootView.findViewById(id);
      if (mCloseButton == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mRechargeDrillButton;
      TextView mRechargeDrillButton = rootView.findViewById(id);
      if (mRechargeDrillButton == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // Returned only after all four lookups succeed; a root that is not a RelativeLayout fails
      // the cast here with ClassCastException.
      return new DialogDrillInsufficientBalanceBinding((RelativeLayout) rootView, mCloseButton,
          mContent, mRechargeDrillButton, mTime);
    }
    // The failed id, left in id by the break, is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
