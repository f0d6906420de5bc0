/*
 * Gives typed access to the views of the act_picture_select_adapter_item layout: a RelativeLayout
 * root holding an image, a delete image and a TextView. inflate builds the view tree and hands it
 * to bind. bind looks up each child by id and, if any is absent, throws with the missing id's
 * resource name, so callers never receive a binding with a null view field.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.circle.R;

public final class ActPictureSelectAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDelete;

  private ActPictureSelectAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examineTv, @NonNull ImageView image, @NonNull ImageView imageDelete) {
    this.rootView = rootView;
    this.examineTv = examineTv;
    this.image = image;
    this.imageDelete = imageDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPictureSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPictureSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only for layout parameters. The
    // view is then added explicitly when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_picture_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPictureSelectAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the last id
    // tried, so the message names the view that was not found, e.g. image_delete when only
    // examineTv and image exist.
    missingId: {
      id = R.id.examineTv;
      TextView examineTv = rootView.findViewById(id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActPictureSelectAdapterItemBinding((RelativeLayout) rootView, examineTv, image,
          imageDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
