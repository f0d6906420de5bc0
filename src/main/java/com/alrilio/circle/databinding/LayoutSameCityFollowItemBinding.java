/*
 * View binding for a list item layout, holding direct references to its LinearLayout root and
 * twenty child views. inflate builds the layout and can attach it to a parent; it then hands the
 * view to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. It then throws NullPointerException naming that id's resource name, so every returned
 * binding has all fields non-null.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alrilio.circle.R;

public final class LayoutSameCityFollowItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the root view to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSameCityZan;

  @NonNull
  public final ShapeableImageView headPortraitImage;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageRenzheng;

  @NonNull
  public final LinearLayout linDasanSiliao;

  @NonNull
  public final ShapeableImageView phoneListFour;

  @NonNull
  public final ShapeableImageView phoneListOne;

  @NonNull
  public final ShapeableImageView phoneListThree;

  @NonNull
  public final ShapeableImageView phoneListTwo;

  @NonNull
  public final ShapeableImageView phoneListVideo;

  @NonNull
  public final ImageView phoneListVideoImage;

  @NonNull
  public final TextView recommendAge;

  @NonNull
  public final TextView recommendDasanSiliao;

  @NonNull
  public final TextView recommendHeight;

  @NonNull
  public final TextView recommendIdentity;

  @NonNull
  public final ImageView recommendImageSiliao;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewXian;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private LayoutSameCityFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSameCityZan, @NonNull ShapeableImageView headPortraitImage,
      @NonNull ImageView imageMore, @NonNull ImageView imageRenzheng,
      @NonNull LinearLayout linDasanSiliao, @NonNull ShapeableImageView phoneListFour,
      @NonNull ShapeableImageView phoneListOne, @NonNull ShapeableImageView phoneListThree,
      @NonNull ShapeableImageView phoneListTwo, @NonNull ShapeableImageView phoneListVideo,
      @NonNull ImageView phoneListVideoImage, @NonNull TextView recommendAge,
      @NonNull TextView recommendDasanSiliao, @NonNull TextView recommendHeight,
      @NonNull TextView recommendIdentity, @NonNull ImageView recommendImageSiliao,
      @NonNull TextView title, @NonNull TextView tvAutograph, @NonNull TextView tvTime,
      @NonNull View viewXian) {
    this.rootView = rootView;
    this.checkboxSameCityZan = checkboxSameCityZan;
    this.headPortraitImage = headPortraitImage;
    this.imageMore = imageMore;
    this.imageRenzheng = imageRenzheng;
    this.linDasanSiliao = linDasanSiliao;
    this.phoneListFour = phoneListFour;
    this.phoneListOne = phoneListOne;
    this.phoneListThree = phoneListThree;
    this.phoneListTwo = phoneListTwo;
    this.phoneListVideo = phoneListVideo;
    this.phoneListVideoImage = phoneListVideoImage;
    this.recommendAge = recommendAge;
    this.recommendDasanSiliao = recommendDasanSiliao;
    this.recommendHeight = recommendHeight;
    this.recommendIdentity = recommendIdentity;
    this.recommendImageSiliao = recommendImageSiliao;
    this.title = title;
    this.tvAutograph = tvAutograph;
    this.tvTime = tvTime;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the layout's own root layout_* attributes.
   */
  @NonNull
  public static LayoutSameCityFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSameCityFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so root is the
    // layout's own root and not the parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_same_city_follow_item, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSameCityFollowItemBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.checkbox_same_city_zan;
      // findViewById searches rootView and all its descendants and returns the first match.
      CheckBox checkboxSameCityZan = rootView.findViewById(id);
      if (checkboxSameCityZan == null) {
        break missingId;
      }

      id = R.id.head_portrait_image;
      ShapeableImageView headPortraitImage = rootView.findViewById(id);
      if (headPortraitImage == null) {
        break missingId;
      }

      id = R.id.image_more;
      // Example: if image_more is absent, the first two lookups succeed, this one returns null,
      // and the break leaves id set to R.id.image_more for the message.
      ImageView imageMore = rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_renzheng;
      ImageView imageRenzheng = rootView.findViewById(id);
      if (imageRenzheng == null) {
        break missingId;
      }

      id = R.id.lin_dasan_siliao;
      LinearLayout linDasanSiliao = rootView.findViewById(id);
      if (linDasanSiliao == null) {
        break missingId;
      }

      id = R.id.phone_list_four;
      ShapeableImageView phoneListFour = rootView.findViewById(id);
      if (phoneListFour == null) {
        break missingId;
      }

      id = R.id.phone_list_one;
      ShapeableImageView phoneListOne = rootView.findViewById(id);
      if (phoneListOne == null) {
        break missingId;
      }

      id = R.id.phone_list_three;
      ShapeableImageView phoneListThree = rootView.findViewById(id);
      if (phoneListThree == null) {
        break missingId;
      }

      id = R.id.phone_list_two;
      ShapeableImageView phoneListTwo = rootView.findViewById(id);
      if (phoneListTwo == null) {
        break missingId;
      }

      id = R.id.phone_list_video;
      ShapeableImageView phoneListVideo = rootView.findViewById(id);
      if (phoneListVideo == null) {
        break missingId;
      }

      id = R.id.phone_list_video_image;
      ImageView phoneListVideoImage = rootView.findViewById(id);
      if (phoneListVideoImage == null) {
        break missingId;
      }

      id = R.id.recommend_age;
      TextView recommendAge = rootView.findViewById(id);
      if (recommendAge == null) {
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

      id = R.id.recommend_image_siliao;
      ImageView recommendImageSiliao = rootView.findViewById(id);
      if (recommendImageSiliao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_autograph;
      TextView tvAutograph = rootView.findViewById(id);
      if (tvAutograph == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_xian;
      // Typed as plain View, so a view of any class under this id is accepted.
      View viewXian = rootView.findViewById(id);
      if (viewXian == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new LayoutSameCityFollowItemBinding((LinearLayout) rootView, checkboxSameCityZan,
          headPortraitImage, imageMore, imageRenzheng, linDasanSiliao, phoneListFour, phoneListOne,
          phoneListThree, phoneListTwo, phoneListVideo, phoneListVideoImage, recommendAge,
          recommendDasanSiliao, recommendHeight, recommendIdentity, recommendImageSiliao, title,
          tvAutograph, tvTime, viewXian);
    }
    // getResourceName gives the id in package:type/name form and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
