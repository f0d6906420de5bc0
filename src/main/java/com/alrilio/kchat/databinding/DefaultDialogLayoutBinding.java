/*
 * Binds the default_dialog_layout: a title, a message text, a confirm and two cancel TextViews,
 * and the LinearLayout that holds the actions. inflate always creates the view detached and adds
 * it to the parent only when asked, then passes the root to bind. bind looks up the six views in a
 * fixed order and returns a binding only when all six are present. At the first missing one it
 * throws NullPointerException carrying that view's resource name. getRoot returns the
 * RelativeLayout root, so callers can use it as a dialog's content view.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class DefaultDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvHintCancel;

  @NonNull
  public final TextView tvHintCancel2;

  @NonNull
  public final TextView tvHintConfirm;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvHintTitle;

  private DefaultDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction, @NonNull TextView tvHintCancel,
      @NonNull TextView tvHintCancel2, @NonNull TextView tvHintConfirm,
      @NonNull TextView tvHintText, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.tvHintCancel = tvHintCancel;
    this.tvHintCancel2 = tvHintCancel2;
    this.tvHintConfirm = tvHintConfirm;
    this.tvHintText = tvHintText;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent, so the root is detached.
   */
  @NonNull
  public static DefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root itself; attaching
    // afterwards keeps that true even when a parent is given.
    View root = inflater.inflate(R.layout.default_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id holds the view being
    // sought, so a layout missing tv_hint_confirm, for example, breaks out with id set to
    // R.id.tv_hint_confirm.
    missingId: {
      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(R.id.ll_action);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_hint_cancel;
      TextView tvHintCancel = rootView.findViewById(R.id.tv_hint_cancel);
      if (tvHintCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_cancel2;
      TextView tvHintCancel2 = rootView.findViewById(R.id.tv_hint_cancel2);
      if (tvHintCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_confirm;
      TextView tvHintConfirm = rootView.findViewById(R.id.tv_hint_confirm);
      if (tvHintConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = rootView.findViewById(R.id.tv_hint_text);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = rootView.findViewById(R.id.tv_hint_title);
      if (tvHintTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new DefaultDialogLayoutBinding((RelativeLayout) rootView, llAction, tvHintCancel,
          tvHintCancel2, tvHintConfirm, tvHintText, tvHintTitle);
    }
    // getResourceName gives a readable resource name for the missing id, which is appended to the
    // message of the exception thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
