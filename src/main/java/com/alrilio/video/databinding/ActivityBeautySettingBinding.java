/*
 * Binds the views of the activity_beauty_setting layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which finds each required child by ID and either returns a
 * binding holding them all or throws, naming the first ID it could not find. The root must be a
 * RelativeLayout and serves as both rootView and mPageRootView.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class ActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final TextView mOpenBeautySettingPanelButton;

  @NonNull
  public final RelativeLayout mPageRootView;

  @NonNull
  public final TextView mSureButton;

  private ActivityBeautySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout localVideoViewContainer,
      @NonNull TextView mOpenBeautySettingPanelButton, @NonNull RelativeLayout mPageRootView,
      @NonNull TextView mSureButton) {
    this.rootView = rootView;
    this.localVideoViewContainer = localVideoViewContainer;
    this.mOpenBeautySettingPanelButton = mOpenBeautySettingPanelButton;
    this.mPageRootView = mPageRootView;
    this.mSureButton = mSureButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root is returned rather than the parent;
    // attachToParent then adds it by hand, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the missing ID; with no
    // mSureButton it holds R.id.mSureButton, and the message ends in a resource name such as
    // ...:id/mSureButton.
    missingId: {
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = rootView.findViewById(id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mOpenBeautySettingPanelButton;
      TextView mOpenBeautySettingPanelButton = rootView.findViewById(id);
      if (mOpenBeautySettingPanelButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has no null check; a root of another type throws
      // ClassCastException here.
      RelativeLayout mPageRootView = (RelativeLayout) rootView;

      id = R.id.mSureButton;
      TextView mSureButton = rootView.findViewById(id);
      if (mSureButton == null) {
        break missingId;
      }

      return new ActivityBeautySettingBinding((RelativeLayout) rootView, localVideoViewContainer,
          mOpenBeautySettingPanelButton, mPageRootView, mSureButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
