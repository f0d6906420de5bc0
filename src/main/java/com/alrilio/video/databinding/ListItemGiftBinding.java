/*
 * Holds typed references to the views of the list_item_gift layout, so callers need no id lookups
 * of their own. Either inflate overload creates the layout and hands its root to bind. bind can
 * also be given a view inflated elsewhere. It finds each required child by id and builds an
 * immutable binding. The root must be a FrameLayout and every child must exist with its declared
 * type, or construction throws.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class ListItemGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mDrillNum;

  @NonNull
  public final ImageView mGiftImage;

  @NonNull
  public final TextView mGiftName;

  @NonNull
  public final LinearLayout mItemRootView;

  private ListItemGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView mDrillNum,
      @NonNull ImageView mGiftImage, @NonNull TextView mGiftName,
      @NonNull LinearLayout mItemRootView) {
    this.rootView = rootView;
    this.mDrillNum = mDrillNum;
    this.mGiftImage = mGiftImage;
    this.mGiftName = mGiftName;
    this.mItemRootView = mItemRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its XML
    // attributes. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mDrillNum;
      TextView mDrillNum = rootView.findViewById(id);
      if (mDrillNum == null) {
        break missingId;
      }

      id = R.id.mGiftImage;
      ImageView mGiftImage = rootView.findViewById(id);
      if (mGiftImage == null) {
        break missingId;
      }

      id = R.id.mGiftName;
      TextView mGiftName = rootView.findViewById(id);
      if (mGiftName == null) {
        break missingId;
      }

      id = R.id.mItemRootView;
      LinearLayout mItemRootView = rootView.findViewById(id);
      if (mItemRootView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. Each child's type was
      // already checked the same way when it was assigned above.
      return new ListItemGiftBinding((FrameLayout) rootView, mDrillNum, mGiftImage, mGiftName,
          mItemRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
