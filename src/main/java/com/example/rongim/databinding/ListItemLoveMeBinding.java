/*
 * Binds the five child views of the list_item_love_me layout, whose root is a RelativeLayout, into
 * final fields so callers reach them without repeated lookups. A caller either inflates the
 * layout, which ends in bind, or passes an already inflated root straight to bind. In both paths
 * every child is looked up once, so a missing id fails at once with its resource name rather than
 * later as a bare null. An instance holds no mutable state after construction.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rongim.R;

public final class ListItemLoveMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mOperationButton;

  @NonNull
  public final TextView mUserAgeAndHeight;

  @NonNull
  public final ImageView mUserAvatar;

  @NonNull
  public final TextView mUserDesc;

  @NonNull
  public final TextView mUserNickName;

  private ListItemLoveMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mOperationButton, @NonNull TextView mUserAgeAndHeight,
      @NonNull ImageView mUserAvatar, @NonNull TextView mUserDesc,
      @NonNull TextView mUserNickName) {
    this.rootView = rootView;
    this.mOperationButton = mOperationButton;
    this.mUserAgeAndHeight = mUserAgeAndHeight;
    this.mUserAvatar = mUserAvatar;
    this.mUserDesc = mUserDesc;
    this.mUserNickName = mUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoveMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout attributes into layout parameters,
    // and the view stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoveMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters for the root;
    // attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_love_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoveMeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.mOperationButton;
      ImageView mOperationButton = rootView.findViewById(id);
      if (mOperationButton == null) {
        break missingId;
      }

      id = R.id.mUserAgeAndHeight;
      TextView mUserAgeAndHeight = rootView.findViewById(id);
      if (mUserAgeAndHeight == null) {
        break missingId;
      }

      id = R.id.mUserAvatar;
      ImageView mUserAvatar = rootView.findViewById(id);
      if (mUserAvatar == null) {
        break missingId;
      }

      id = R.id.mUserDesc;
      TextView mUserDesc = rootView.findViewById(id);
      if (mUserDesc == null) {
        break missingId;
      }

      id = R.id.mUserNickName;
      TextView mUserNickName = rootView.findViewById(id);
      if (mUserNickName == null) {
        break missingId;
      }

      // The cast assumes bind was given a RelativeLayout root; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ListItemLoveMeBinding((RelativeLayout) rootView, mOperationButton,
          mUserAgeAndHeight, mUserAvatar, mUserDesc, mUserNickName);
    }
    // Example: if only mUserDesc is absent, the first three lookups pass, id still holds
    // R.id.mUserDesc, and the message ends with that id's full name in package:id/mUserDesc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
