/*
 * Wraps a dialog item layout whose LinearLayout root holds two TextViews and a LinearLayout, each
 * found by id. inflate builds the view, attaches it only when asked, and passes it to bind. bind
 * looks up block, then cancel, then report, and stops at the first one missing. It then throws
 * NullPointerException carrying that id's resource name, so every binding it returns has all three
 * fields set.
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

public final class PictureSelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView block;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView report;

  /**
   * Private, so bind is the only way to create an instance, and it never passes null.
   */
  private PictureSelectDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView block,
      @NonNull LinearLayout cancel, @NonNull TextView report) {
    this.rootView = rootView;
    this.block = block;
    this.cancel = cancel;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; a null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.picture_select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id still holds the id that was not found and is used by the throw below.
    missingId: {
      id = R.id.block;
      TextView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      // This lookup expects a LinearLayout, not a TextView like the other two.
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root is
      // another type.
      return new PictureSelectDialogItemBinding((LinearLayout) rootView, block, cancel, report);
    }
    // Turns the numeric id into its resource name, so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
