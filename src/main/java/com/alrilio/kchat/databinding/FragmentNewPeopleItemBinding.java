/*
 * Holds typed references to the eleven child views of the fragment_new_people_item layout under a
 * LinearLayout root: TextViews, ImageViews, two nested LinearLayouts and a Material
 * ShapeableImageView. inflate builds the tree and passes it to bind. bind looks up each child in a
 * fixed order and throws on the first one not found, so a returned binding always has every field
 * non-null. The fields are final, so a single binding keeps pointing at the same view objects for
 * as long as it is held.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alrilio.kchat.R;

public final class FragmentNewPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dasanSiliao;

  @NonNull
  public final LinearLayout dasanSiliaoLin;

  @NonNull
  public final ImageView imageSiliao;

  @NonNull
  public final TextView newPeopleAgeTv;

  @NonNull
  public final TextView newPeopleHeightTv;

  @NonNull
  public final ShapeableImageView newPeopleImageBg;

  @NonNull
  public final ImageView newPeopleImagePhone;

  @NonNull
  public final TextView newPeopleTitleTv;

  @NonNull
  public final TextView newPeopleTypeTv;

  @NonNull
  public final LinearLayout peopleInfo;

  @NonNull
  public final ImageView registrationImage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNewPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dasanSiliao, @NonNull LinearLayout dasanSiliaoLin,
      @NonNull ImageView imageSiliao, @NonNull TextView newPeopleAgeTv,
      @NonNull TextView newPeopleHeightTv, @NonNull ShapeableImageView newPeopleImageBg,
      @NonNull ImageView newPeopleImagePhone, @NonNull TextView newPeopleTitleTv,
      @NonNull TextView newPeopleTypeTv, @NonNull LinearLayout peopleInfo,
      @NonNull ImageView registrationImage) {
    this.rootView = rootView;
    this.dasanSiliao = dasanSiliao;
    this.dasanSiliaoLin = dasanSiliaoLin;
    this.imageSiliao = imageSiliao;
    this.newPeopleAgeTv = newPeopleAgeTv;
    this.newPeopleHeightTv = newPeopleHeightTv;
    this.newPeopleImageBg = newPeopleImageBg;
    this.newPeopleImagePhone = newPeopleImagePhone;
    this.newPeopleTitleTv = newPeopleTitleTv;
    this.newPeopleTypeTv = newPeopleTypeTv;
    this.peopleInfo = peopleInfo;
    this.registrationImage = registrationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is returned unattached so it can be passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_new_people_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eleven lookups one shared exit to the error path. id always
    // holds the id of the most recent lookup, so the id that failed is the one reported.
    missingId: {
      // Lookups run in this listed order, and the first missing view decides the error. If both
      // new_people_age_tv and registration_image are absent, only new_people_age_tv is named,
      // because the chain stops there.
      id = R.id.dasan_siliao;
      TextView dasanSiliao = rootView.findViewById(id);
      if (dasanSiliao == null) {
        break missingId;
      }

      id = R.id.dasan_siliao_lin;
      LinearLayout dasanSiliaoLin = rootView.findViewById(id);
      if (dasanSiliaoLin == null) {
        break missingId;
      }

      id = R.id.image_siliao;
      ImageView imageSiliao = rootView.findViewById(id);
      if (imageSiliao == null) {
        break missingId;
      }

      id = R.id.new_people_age_tv;
      TextView newPeopleAgeTv = rootView.findViewById(id);
      if (newPeopleAgeTv == null) {
        break missingId;
      }

      id = R.id.new_people_height_tv;
      TextView newPeopleHeightTv = rootView.findViewById(id);
      if (newPeopleHeightTv == null) {
        break missingId;
      }

      id = R.id.new_people_image_bg;
      // The view with this id must be a ShapeableImageView, not just any ImageView, or the
      // assignment throws ClassCastException.
      ShapeableImageView newPeopleImageBg = rootView.findViewById(id);
      if (newPeopleImageBg == null) {
        break missingId;
      }

      id = R.id.new_people_image_phone;
      ImageView newPeopleImagePhone = rootView.findViewById(id);
      if (newPeopleImagePhone == null) {
        break missingId;
      }

      id = R.id.new_people_title_tv;
      TextView newPeopleTitleTv = rootView.findViewById(id);
      if (newPeopleTitleTv == null) {
        break missingId;
      }

      id = R.id.new_people_type_tv;
      TextView newPeopleTypeTv = rootView.findViewById(id);
      if (newPeopleTypeTv == null) {
        break missingId;
      }

      id = R.id.people_info;
      // peopleInfo is a LinearLayout found by id inside the root; it is a different view from the
      // root LinearLayout.
      LinearLayout peopleInfo = rootView.findViewById(id);
      if (peopleInfo == null) {
        break missingId;
      }

      id = R.id.registration_image;
      ImageView registrationImage = rootView.findViewById(id);
      if (registrationImage == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root must also be a LinearLayout for
      // this cast to succeed.
      return new FragmentNewPeopleItemBinding((LinearLayout) rootView, dasanSiliao, dasanSiliaoLin,
          imageSiliao, newPeopleAgeTv, newPeopleHeightTv, newPeopleImageBg, newPeopleImagePhone,
          newPeopleTitleTv, newPeopleTypeTv, peopleInfo, registrationImage);
    }
    // getResourceName converts the failing id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
