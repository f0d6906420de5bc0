/*
 * Gives typed access to the six child views of the item_slide layout, whose outermost element is a
 * CardView. Both inflate overloads build the tree and hand it to bind, and bind may also be used
 * on an already inflated view. bind looks up age_tv, height_tv, identity_tv, img_bg, nickname_tv
 * and rela_bottom in that order and stops at the first absent one with a NullPointerException.
 * Otherwise it passes every view to the private constructor, so each public field is non-null once
 * construction succeeds.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout relaBottom;

  private ItemSlideBinding(@NonNull CardView rootView, @NonNull TextView ageTv,
      @NonNull TextView heightTv, @NonNull TextView identityTv, @NonNull ImageView imgBg,
      @NonNull TextView nicknameTv, @NonNull LinearLayout relaBottom) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.heightTv = heightTv;
    this.identityTv = identityTv;
    this.imgBg = imgBg;
    this.nicknameTv = nicknameTv;
    this.relaBottom = relaBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // Only a break reaches the code after this block. If identity_tv is absent, age_tv and
    // height_tv were already found, id holds R.id.identity_tv, and img_bg onward is never
    // searched.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = rootView.findViewById(id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.identity_tv;
      TextView identityTv = rootView.findViewById(id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.rela_bottom;
      LinearLayout relaBottom = rootView.findViewById(id);
      if (relaBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemSlideBinding((CardView) rootView, ageTv, heightTv, identityTv, imgBg,
          nicknameTv, relaBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
