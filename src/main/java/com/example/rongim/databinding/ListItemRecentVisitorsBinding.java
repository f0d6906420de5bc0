/*
 * Looks up the five child views of the list_item_recent_visitors layout once and keeps them in
 * final fields on a binding whose root is a RelativeLayout. The inflate overloads build the view
 * tree and hand it to bind, which performs every lookup; bind can also be called on a root
 * inflated elsewhere. The view ids and types match those of the love-me item binding, but the
 * layout resource differs. If any id is absent, construction stops with an exception naming that
 * id, so a returned binding always has all five fields set.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rongim.R;

public final class ListItemRecentVisitorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mOperationButton;

  @NonNull
  public final TextView mUserAgeAndHeight;

  @NonNull
  public final ImageView mUserAvatar;

  @NonNull
  public final TextView mUserDesc;

  @NonNull
  public final TextView mUserNickName;

  private ListItemRecentVisitorsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mOperationButton, @NonNull TextView mUserAgeAndHeight,
      @NonNull ImageView mUserAvatar, @NonNull TextView mUserDesc,
      @NonNull TextView mUserNickName) {
    this.rootView = rootView;
    this.mOperationButton = mOperationButton;
    this.mUserAgeAndHeight = mUserAgeAndHeight;
    this.mUserAvatar = mUserAvatar;
    this.mUserDesc = mUserDesc;
    this.mUserNickName = mUserNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens afterwards
    // through addView, which is why attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.list_item_recent_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecentVisitorsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.mOperationButton;
      ImageView mOperationButton = rootView.findViewById(id);
      if (mOperationButton == null) {
        break missingId;
      }

      id = R.id.mUserAgeAndHeight;
      TextView mUserAgeAndHeight = rootView.findViewById(id);
      if (mUserAgeAndHeight == null) {
        break missingId;
      }

      id = R.id.mUserAvatar;
      ImageView mUserAvatar = rootView.findViewById(id);
      if (mUserAvatar == null) {
        break missingId;
      }

      id = R.id.mUserDesc;
      TextView mUserDesc = rootView.findViewById(id);
      if (mUserDesc == null) {
        break missingId;
      }

      id = R.id.mUserNickName;
      TextView mUserNickName = rootView.findViewById(id);
      if (mUserNickName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ListItemRecentVisitorsBinding((RelativeLayout) rootView, mOperationButton,
          mUserAgeAndHeight, mUserAvatar, mUserDesc, mUserNickName);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order, for example mUserAgeAndHeight even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
