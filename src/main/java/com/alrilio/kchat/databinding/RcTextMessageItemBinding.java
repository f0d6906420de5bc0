/*
 * Binds the rc_text_message_item layout, whose root is itself the TextView, so no child lookup is
 * done. inflate builds the view and delegates to bind. bind checks for null, casts, and stores the
 * same view in both slots.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class RcTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so changes through either field affect the one
   * TextView.
   */
  @NonNull
  public final TextView rcText;

  private RcTextMessageItemBinding(@NonNull TextView rootView, @NonNull TextView rcText) {
    this.rootView = rootView;
    this.rcText = rcText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcTextMessageItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly here, with the message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before any binding is built.
    TextView textView = (TextView) rootView;

    return new RcTextMessageItemBinding((TextView) rootView, textView);
  }
}
