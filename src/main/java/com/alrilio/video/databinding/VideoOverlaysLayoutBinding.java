/*
 * Gives typed access to the video_overlays_layout views, whose only required child is the
 * mVideoViewFragment container. inflate creates the layout and passes its root to bind. bind looks
 * the child up by id and either wraps both views in an immutable binding or throws an exception
 * naming the missing id.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class VideoOverlaysLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mVideoViewFragment;

  private VideoOverlaysLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mVideoViewFragment) {
    this.rootView = rootView;
    this.mVideoViewFragment = mVideoViewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOverlaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOverlaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. Adding the root is left to the
    // check below, which calls addView on the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.video_overlays_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOverlaysLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mVideoViewFragment;
      FrameLayout mVideoViewFragment = rootView.findViewById(id);
      if (mVideoViewFragment == null) {
        break missingId;
      }

      return new VideoOverlaysLayoutBinding((FrameLayout) rootView, mVideoViewFragment);
    }
    // getResourceName returns the package:type/entry form, so a missing container gives a message
    // ending in id/mVideoViewFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
