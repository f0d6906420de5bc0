/*
 * Gives typed access to the voice_overlays_layout views: a FrameLayout root and the
 * mVoiceConnectionTime text view. Callers inflate the layout or bind an existing view. They get an
 * immutable binding, or an exception naming the id if the text view is absent.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class VoiceOverlaysLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mVoiceConnectionTime;

  private VoiceOverlaysLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mVoiceConnectionTime) {
    this.rootView = rootView;
    this.mVoiceConnectionTime = mVoiceConnectionTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceOverlaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root has no layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceOverlaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_overlays_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceOverlaysLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mVoiceConnectionTime;
      // The lookup searches the whole subtree under the root. A view with this id that is not a
      // TextView fails the assignment with ClassCastException.
      TextView mVoiceConnectionTime = rootView.findViewById(id);
      if (mVoiceConnectionTime == null) {
        break missingId;
      }

      return new VoiceOverlaysLayoutBinding((FrameLayout) rootView, mVoiceConnectionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
