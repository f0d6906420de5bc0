/*
 * Exposes the fragment_personal_detail_dialog layout as typed fields: a LinearLayout root, four
 * TextViews and a nested LinearLayout. The inflate overloads build the tree and delegate to bind.
 * bind resolves the five children by id in order and returns a complete instance, or throws
 * NullPointerException for the first one not found. Fields are final and set once in the private
 * constructor.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class FragmentPersonalDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNotes;

  @NonNull
  public final TextView block;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelAttention;

  @NonNull
  public final TextView report;

  private FragmentPersonalDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNotes, @NonNull TextView block, @NonNull LinearLayout cancel,
      @NonNull TextView cancelAttention, @NonNull TextView report) {
    this.rootView = rootView;
    this.addNotes = addNotes;
    this.block = block;
    this.cancel = cancel;
    this.cancelAttention = cancelAttention;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout params while still returning the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_personal_detail_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in order, and a null breaks out with id still set to the failing id. If
    // cancel is absent, the message names R.id.cancel, and cancel_attention and report are never
    // looked up.
    missingId: {
      id = R.id.add_notes;
      TextView addNotes = rootView.findViewById(id);
      if (addNotes == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.cancel;
      // cancel is a LinearLayout here, not a TextView; a view of another type under this id throws
      // ClassCastException.
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_attention;
      TextView cancelAttention = rootView.findViewById(id);
      if (cancelAttention == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new FragmentPersonalDetailDialogBinding((LinearLayout) rootView, addNotes, block,
          cancel, cancelAttention, report);
    }
    // The failing id is turned back into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
