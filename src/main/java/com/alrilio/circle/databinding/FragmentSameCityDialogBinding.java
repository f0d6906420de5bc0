/*
 * Holds the block, cancel and report views of the same-city dialog layout, together with its
 * LinearLayout root. inflate creates the tree from R.layout.fragment_same_city_dialog and hands it
 * to bind. bind finds each view by id and fails with the missing view's name.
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

public final class FragmentSameCityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView block;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView report;

  private FragmentSameCityDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView block,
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
  public static FragmentSameCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is a separate step and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_same_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameCityDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order block, cancel, report. A break on the first null keeps that view's
    // id in id.
    missingId: {
      id = R.id.block;
      TextView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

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

      // The cast requires the root to be a LinearLayout.
      return new FragmentSameCityDialogBinding((LinearLayout) rootView, block, cancel, report);
    }
    // Resolves the stored id into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
