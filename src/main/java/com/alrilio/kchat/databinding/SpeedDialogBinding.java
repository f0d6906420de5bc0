/*
 * Binds the speed_dialog layout: a LinearLayout root with two TextViews, two ImageViews and a
 * nested LinearLayout, each exposed as a final field. inflate builds the tree and passes it to
 * bind. bind looks up content, dislike_tv, image_like, image_me and speed_lin in that order and
 * stops at the first that is absent. On success all five views and the root go to the private
 * constructor, so callers get a binding with no null fields.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class SpeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dislikeTv;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageMe;

  @NonNull
  public final LinearLayout speedLin;

  private SpeedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView dislikeTv, @NonNull ImageView imageLike, @NonNull ImageView imageMe,
      @NonNull LinearLayout speedLin) {
    this.rootView = rootView;
    this.content = content;
    this.dislikeTv = dislikeTv;
    this.imageLike = imageLike;
    this.imageMe = imageMe;
    this.speedLin = speedLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // Reaching the statements after this block means a break happened. If image_me is absent, id
    // holds R.id.image_me and speed_lin is never searched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dislike_tv;
      TextView dislikeTv = rootView.findViewById(id);
      if (dislikeTv == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_me;
      ImageView imageMe = rootView.findViewById(id);
      if (imageMe == null) {
        break missingId;
      }

      id = R.id.speed_lin;
      LinearLayout speedLin = rootView.findViewById(id);
      if (speedLin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SpeedDialogBinding((LinearLayout) rootView, content, dislikeTv, imageLike, imageMe,
          speedLin);
    }
    // The message carries the full resource name; in the example above it would end in
    // id/image_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
