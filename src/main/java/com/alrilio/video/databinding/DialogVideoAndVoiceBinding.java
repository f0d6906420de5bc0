/*
 * Binds the dialog_video_and_voice layout, rooted in a LinearLayout, to three TextView fields.
 * Inflation goes through bind, which resolves the ids in declaration order and throws a
 * NullPointerException naming the first one absent, so an instance always holds all three views.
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

public final class DialogVideoAndVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDismissDialogButton;

  @NonNull
  public final TextView mVideoButton;

  @NonNull
  public final TextView mVoiceButton;

  private DialogVideoAndVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mDismissDialogButton, @NonNull TextView mVideoButton,
      @NonNull TextView mVoiceButton) {
    this.rootView = rootView;
    this.mDismissDialogButton = mDismissDialogButton;
    this.mVideoButton = mVideoButton;
    this.mVoiceButton = mVoiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoAndVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params. The inflater does not attach; addView
   * does when asked, so parent must be non-null in that case, and bind always receives the
   * LinearLayout root.
   */
  @NonNull
  public static DialogVideoAndVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_and_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoAndVoiceBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.mDismissDialogButton;
      TextView mDismissDialogButton = rootView.findViewById(id);
      if (mDismissDialogButton == null) {
        break missingId;
      }

      id = R.id.mVideoButton;
      TextView mVideoButton = rootView.findViewById(id);
      if (mVideoButton == null) {
        break missingId;
      }

      id = R.id.mVoiceButton;
      TextView mVoiceButton = rootView.findViewById(id);
      if (mVoiceButton == null) {
        break missingId;
      }

      // Only reached when all three views exist; the cast requires the root view itself to be a
      // LinearLayout.
      return new DialogVideoAndVoiceBinding((LinearLayout) rootView, mDismissDialogButton,
          mVideoButton, mVoiceButton);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
