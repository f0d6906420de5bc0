/*
 * Wraps the add_notes_dialog layout: an edit field for the note text and two LinearLayouts used as
 * cancel and OK controls. inflate always inflates detached and then attaches by hand if asked,
 * before handing the root to bind. bind looks up each required view by id in turn and stops at the
 * first one it cannot find. It then throws NullPointerException naming that id's resource name, so
 * a layout that lacks a view fails at bind time and not when the view is first used.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class AddNotesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editContentNotes;

  @NonNull
  public final LinearLayout linCancelNotes;

  @NonNull
  public final LinearLayout linOkNotes;

  private AddNotesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editContentNotes, @NonNull LinearLayout linCancelNotes,
      @NonNull LinearLayout linOkNotes) {
    this.rootView = rootView;
    this.editContentNotes = editContentNotes;
    this.linCancelNotes = linCancelNotes;
    this.linOkNotes = linOkNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same whether or not the
    // root is attached.
    View root = inflater.inflate(R.layout.add_notes_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNotesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so the break leaves the id of the
    // first missing view for the message below.
    missingId: {
      id = R.id.edit_content_notes;
      AppCompatEditText editContentNotes = rootView.findViewById(R.id.edit_content_notes);
      if (editContentNotes == null) {
        break missingId;
      }

      id = R.id.lin_cancel_notes;
      LinearLayout linCancelNotes = rootView.findViewById(R.id.lin_cancel_notes);
      if (linCancelNotes == null) {
        break missingId;
      }

      id = R.id.lin_ok_notes;
      LinearLayout linOkNotes = rootView.findViewById(R.id.lin_ok_notes);
      if (linOkNotes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new AddNotesDialogBinding((LinearLayout) rootView, editContentNotes, linCancelNotes,
          linOkNotes);
    }
    // Turns the numeric id into its resource name, so the exception reads as the missing view's
    // name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
