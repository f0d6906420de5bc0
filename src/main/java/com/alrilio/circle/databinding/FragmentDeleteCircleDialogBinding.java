/*
 * Looks up the cancel and delete views of the delete-circle dialog layout and keeps them with the
 * LinearLayout root. inflate creates the tree and then calls bind.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.circle.R;

public final class FragmentDeleteCircleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView delete;

  private FragmentDeleteCircleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView delete) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteCircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. Attaching follows
    // when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_circle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteCircleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, leaving id on the missing view.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentDeleteCircleDialogBinding((LinearLayout) rootView, cancel, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing view's resource name, resolved through the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
