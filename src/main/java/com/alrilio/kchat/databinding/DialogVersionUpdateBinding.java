/*
 * Exposes the dialog_version_update layout as typed fields: a FrameLayout root, one ImageView and
 * six TextViews. The two inflate overloads create the view tree and then delegate to bind. bind
 * resolves the children one by one in a fixed order and either builds the instance or throws for
 * the first child it cannot find. Callers read the public final fields after binding and call
 * getRoot to get the view to show.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mNoUpdateButton;

  @NonNull
  public final ImageView mTopIv;

  @NonNull
  public final TextView mUpdateButtonOne;

  @NonNull
  public final TextView mUpdateButtonTwo;

  @NonNull
  public final TextView mUpdateContent;

  @NonNull
  public final TextView mUpdateTitle;

  @NonNull
  public final TextView mVersionName;

  private DialogVersionUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mNoUpdateButton, @NonNull ImageView mTopIv,
      @NonNull TextView mUpdateButtonOne, @NonNull TextView mUpdateButtonTwo,
      @NonNull TextView mUpdateContent, @NonNull TextView mUpdateTitle,
      @NonNull TextView mVersionName) {
    this.rootView = rootView;
    this.mNoUpdateButton = mNoUpdateButton;
    this.mTopIv = mTopIv;
    this.mUpdateButtonOne = mUpdateButtonOne;
    this.mUpdateButtonTwo = mUpdateButtonTwo;
    this.mUpdateContent = mUpdateContent;
    this.mUpdateTitle = mUpdateTitle;
    this.mVersionName = mVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent's layout params
    // still apply. Attaching happens afterwards, so bind receives the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null stops the chain. If both mTopIv and
    // mVersionName are absent, only mTopIv is named in the exception, because id was last set to
    // R.id.mTopIv.
    missingId: {
      id = R.id.mNoUpdateButton;
      TextView mNoUpdateButton = rootView.findViewById(id);
      if (mNoUpdateButton == null) {
        break missingId;
      }

      id = R.id.mTopIv;
      ImageView mTopIv = rootView.findViewById(id);
      if (mTopIv == null) {
        break missingId;
      }

      id = R.id.mUpdateButtonOne;
      TextView mUpdateButtonOne = rootView.findViewById(id);
      if (mUpdateButtonOne == null) {
        break missingId;
      }

      id = R.id.mUpdateButtonTwo;
      TextView mUpdateButtonTwo = rootView.findViewById(id);
      if (mUpdateButtonTwo == null) {
        break missingId;
      }

      id = R.id.mUpdateContent;
      TextView mUpdateContent = rootView.findViewById(id);
      if (mUpdateContent == null) {
        break missingId;
      }

      id = R.id.mUpdateTitle;
      TextView mUpdateTitle = rootView.findViewById(id);
      if (mUpdateTitle == null) {
        break missingId;
      }

      id = R.id.mVersionName;
      TextView mVersionName = rootView.findViewById(id);
      if (mVersionName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must actually be a FrameLayout or
      // the cast fails.
      return new DialogVersionUpdateBinding((FrameLayout) rootView, mNoUpdateButton, mTopIv,
          mUpdateButtonOne, mUpdateButtonTwo, mUpdateContent, mUpdateTitle, mVersionName);
    }
    // The numeric id is converted to its resource name so that the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
