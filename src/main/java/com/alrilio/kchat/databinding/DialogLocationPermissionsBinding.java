/*
 * Holds typed references to the views of the dialog_location_permissions layout: the
 * RelativeLayout root, three TextViews and a FrameLayout. Callers get these references without
 * looking each view up again. Both inflate overloads build the view tree and then pass its root to
 * bind. bind finds each child by id and returns a new instance, or throws as soon as one child is
 * absent. Every field is final and set once in the constructor.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class DialogLocationPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mDesc;

  @NonNull
  public final TextView mNoSureButton;

  @NonNull
  public final TextView mSureButton;

  @NonNull
  public final FrameLayout mTopLayout;

  private DialogLocationPermissionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView mDesc,
      @NonNull TextView mNoSureButton, @NonNull TextView mSureButton,
      @NonNull FrameLayout mTopLayout) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mNoSureButton = mNoSureButton;
    this.mSureButton = mSureButton;
    this.mTopLayout = mTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. It also makes inflate return the root itself rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_location_permissions, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if mSureButton is absent, id equals R.id.mSureButton when the error
    // message is built.
    missingId: {
      id = R.id.mDesc;
      TextView mDesc = rootView.findViewById(id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mNoSureButton;
      TextView mNoSureButton = rootView.findViewById(id);
      if (mNoSureButton == null) {
        break missingId;
      }

      id = R.id.mSureButton;
      TextView mSureButton = rootView.findViewById(id);
      if (mSureButton == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      FrameLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogLocationPermissionsBinding((RelativeLayout) rootView, mDesc, mNoSureButton,
          mSureButton, mTopLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
