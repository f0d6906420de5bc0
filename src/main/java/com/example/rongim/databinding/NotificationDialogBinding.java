/*
 * Binds the two children of the notification_dialog layout, an ImageView and a TextView under a
 * LinearLayout root, into final fields. The inflate overloads create the view tree and pass it to
 * bind, which looks up each child once and builds the binding only when both exist.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rongim.R;

public final class NotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView openNotificationTv;

  private NotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView openNotificationTv) {
    this.rootView = rootView;
    this.close = close;
    this.openNotificationTv = openNotificationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the explicit addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open_notification_tv;
      TextView openNotificationTv = rootView.findViewById(id);
      if (openNotificationTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // despite both children being found.
      return new NotificationDialogBinding((LinearLayout) rootView, close, openNotificationTv);
    }
    // Example: if close is absent, the second lookup never runs and the message names R.id.close
    // in package:id/close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
