/*
 * Wraps the fragment_recommend_item layout so callers reach its twelve child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * passes it to bind; bind can also be called directly on a tree inflated elsewhere. bind looks up
 * each required id in a fixed order and fails fast on the first one that is absent. Every field is
 * set once in the private constructor, and only bind calls it, so a returned binding never holds a
 * null view. getRoot hands back the outer LinearLayout, which is the view to place in a parent.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alrilio.kchat.R;

public final class FragmentRecommendItemBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept private so callers reach it only through getRoot, typed
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final LinearLayout linDasanSiliao;

  @NonNull
  public final TextView recommendAge;

  @NonNull
  public final TextView recommendAutograph;

  @NonNull
  public final TextView recommendDasanSiliao;

  @NonNull
  public final TextView recommendHeight;

  @NonNull
  public final TextView recommendIdentity;

  @NonNull
  public final ShapeableImageView recommendImage;

  @NonNull
  public final ImageView recommendImageSiliao;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final View recommendViewOnline;

  @NonNull
  public final TextView tvRenzheng;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is why all
   * fields can be both non-null and final.
   */
  private FragmentRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout image, @NonNull LinearLayout linDasanSiliao,
      @NonNull TextView recommendAge, @NonNull TextView recommendAutograph,
      @NonNull TextView recommendDasanSiliao, @NonNull TextView recommendHeight,
      @NonNull TextView recommendIdentity, @NonNull ShapeableImageView recommendImage,
      @NonNull ImageView recommendImageSiliao, @NonNull TextView recommendName,
      @NonNull View recommendViewOnline, @NonNull TextView tvRenzheng) {
    this.rootView = rootView;
    this.image = image;
    this.linDasanSiliao = linDasanSiliao;
    this.recommendAge = recommendAge;
    this.recommendAutograph = recommendAutograph;
    this.recommendDasanSiliao = recommendDasanSiliao;
    this.recommendHeight = recommendHeight;
    this.recommendIdentity = recommendIdentity;
    this.recommendImage = recommendImage;
    this.recommendImageSiliao = recommendImageSiliao;
    this.recommendName = recommendName;
    this.recommendViewOnline = recommendViewOnline;
    this.tvRenzheng = tvRenzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the attributes on the layout's outermost element cannot be turned into
    // layout params, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent's
    // type while leaving the attach to the next step; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked the same way whether it came from here or from a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    // The block ends in a return, so the statements after it run only when a break leaves it. Only
    // the first missing id is reported: with image found but lin_dasan_siliao absent, id still
    // holds R.id.lin_dasan_siliao and the later ids are never tried.
    missingId: {
      id = R.id.image;
      // findViewById checks rootView itself as well as its descendants, and the result is cast to
      // the local's type; a view with this id but another class throws ClassCastException.
      RelativeLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_dasan_siliao;
      LinearLayout linDasanSiliao = rootView.findViewById(id);
      if (linDasanSiliao == null) {
        break missingId;
      }

      id = R.id.recommend_age;
      TextView recommendAge = rootView.findViewById(id);
      if (recommendAge == null) {
        break missingId;
      }

      id = R.id.recommend_autograph;
      TextView recommendAutograph = rootView.findViewById(id);
      if (recommendAutograph == null) {
        break missingId;
      }

      id = R.id.recommend_dasan_siliao;
      TextView recommendDasanSiliao = rootView.findViewById(id);
      if (recommendDasanSiliao == null) {
        break missingId;
      }

      id = R.id.recommend_height;
      TextView recommendHeight = rootView.findViewById(id);
      if (recommendHeight == null) {
        break missingId;
      }

      id = R.id.recommend_identity;
      TextView recommendIdentity = rootView.findViewById(id);
      if (recommendIdentity == null) {
        break missingId;
      }

      id = R.id.recommend_image;
      ShapeableImageView recommendImage = rootView.findViewById(id);
      if (recommendImage == null) {
        break missingId;
      }

      id = R.id.recommend_image_siliao;
      ImageView recommendImageSiliao = rootView.findViewById(id);
      if (recommendImageSiliao == null) {
        break missingId;
      }

      id = R.id.recommend_name;
      TextView recommendName = rootView.findViewById(id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.recommend_view_online;
      View recommendViewOnline = rootView.findViewById(id);
      if (recommendViewOnline == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = rootView.findViewById(id);
      if (tvRenzheng == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new FragmentRecommendItemBinding((LinearLayout) rootView, image, linDasanSiliao,
          recommendAge, recommendAutograph, recommendDasanSiliao, recommendHeight,
          recommendIdentity, recommendImage, recommendImageSiliao, recommendName,
          recommendViewOnline, tvRenzheng);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_renzheng reports a
    // name ending in id/tv_renzheng.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
