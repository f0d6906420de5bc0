/*
 * Holds typed references to the views of the accost_dialog_fragment_item layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which looks up twenty-six child views by id and
 * passes them to the private constructor. Because bind throws a NullPointerException naming the
 * first id it cannot find, every public field of a returned instance is non-null. The class keeps
 * no state beyond these final references.
 */
package com.alrilio.kchat.databinding;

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
import com.alrilio.kchat.R;

/**
 * Built only by bind, so each instance pairs a root with the children found under it at bind time;
 * views added or replaced later are not reflected in the final fields.
 */
public final class AccostDialogFragmentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout only through the cast bind makes after every
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of six age text views; bind looks them up in the order they are declared here, which is
   * also the order in which a missing one is detected.
   */
  @NonNull
  public final TextView accostAgeFineTv;

  @NonNull
  public final TextView accostAgeFourTv;

  @NonNull
  public final TextView accostAgeSixTv;

  @NonNull
  public final TextView accostAgeThreeTv;

  @NonNull
  public final TextView accostAgeTv;

  @NonNull
  public final TextView accostAgeTwoTv;

  /**
   * Six check boxes found by id under the root; their checked state is neither read nor set here,
   * so callers own it.
   */
  @NonNull
  public final CheckBox accostCheckboxFine;

  @NonNull
  public final CheckBox accostCheckboxFour;

  @NonNull
  public final CheckBox accostCheckboxOne;

  @NonNull
  public final CheckBox accostCheckboxSix;

  @NonNull
  public final CheckBox accostCheckboxThree;

  @NonNull
  public final CheckBox accostCheckboxTwo;

  @NonNull
  public final TextView accostNameFineTv;

  @NonNull
  public final TextView accostNameFourTv;

  @NonNull
  public final TextView accostNameSixTv;

  @NonNull
  public final TextView accostNameThreeTv;

  @NonNull
  public final TextView accostNameTv;

  @NonNull
  public final TextView accostNameTwoTv;

  @NonNull
  public final ImageView close;

  /**
   * Six ShapeableImageView fields, while close is a plain ImageView; bind checks only that each id
   * resolves to a view.
   */
  @NonNull
  public final ShapeableImageView imageAccostFine;

  @NonNull
  public final ShapeableImageView imageAccostFour;

  @NonNull
  public final ShapeableImageView imageAccostOne;

  @NonNull
  public final ShapeableImageView imageAccostSix;

  @NonNull
  public final ShapeableImageView imageAccostThree;

  @NonNull
  public final ShapeableImageView imageAccostTwo;

  @NonNull
  public final TextView tvOk;

  private AccostDialogFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accostAgeFineTv, @NonNull TextView accostAgeFourTv,
      @NonNull TextView accostAgeSixTv, @NonNull TextView accostAgeThreeTv,
      @NonNull TextView accostAgeTv, @NonNull TextView accostAgeTwoTv,
      @NonNull CheckBox accostCheckboxFine, @NonNull CheckBox accostCheckboxFour,
      @NonNull CheckBox accostCheckboxOne, @NonNull CheckBox accostCheckboxSix,
      @NonNull CheckBox accostCheckboxThree, @NonNull CheckBox accostCheckboxTwo,
      @NonNull TextView accostNameFineTv, @NonNull TextView accostNameFourTv,
      @NonNull TextView accostNameSixTv, @NonNull TextView accostNameThreeTv,
      @NonNull TextView accostNameTv, @NonNull TextView accostNameTwoTv, @NonNull ImageView close,
      @NonNull ShapeableImageView imageAccostFine, @NonNull ShapeableImageView imageAccostFour,
      @NonNull ShapeableImageView imageAccostOne, @NonNull ShapeableImageView imageAccostSix,
      @NonNull ShapeableImageView imageAccostThree, @NonNull ShapeableImageView imageAccostTwo,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.accostAgeFineTv = accostAgeFineTv;
    this.accostAgeFourTv = accostAgeFourTv;
    this.accostAgeSixTv = accostAgeSixTv;
    this.accostAgeThreeTv = accostAgeThreeTv;
    this.accostAgeTv = accostAgeTv;
    this.accostAgeTwoTv = accostAgeTwoTv;
    this.accostCheckboxFine = accostCheckboxFine;
    this.accostCheckboxFour = accostCheckboxFour;
    this.accostCheckboxOne = accostCheckboxOne;
    this.accostCheckboxSix = accostCheckboxSix;
    this.accostCheckboxThree = accostCheckboxThree;
    this.accostCheckboxTwo = accostCheckboxTwo;
    this.accostNameFineTv = accostNameFineTv;
    this.accostNameFourTv = accostNameFourTv;
    this.accostNameSixTv = accostNameSixTv;
    this.accostNameThreeTv = accostNameThreeTv;
    this.accostNameTv = accostNameTv;
    this.accostNameTwoTv = accostNameTwoTv;
    this.close = close;
    this.imageAccostFine = imageAccostFine;
    this.imageAccostFour = imageAccostFour;
    this.imageAccostOne = imageAccostOne;
    this.imageAccostSix = imageAccostSix;
    this.imageAccostThree = imageAccostThree;
    this.imageAccostTwo = imageAccostTwo;
    this.tvOk = tvOk;
  }

  /**
   * Returns the same view bind was given, typed as LinearLayout through the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams and the
   * caller must supply them when adding the view.
   */
  @NonNull
  public static AccostDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccostDialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the root's layout_* attributes produce matching LayoutParams.
    View root = inflater.inflate(R.layout.accost_dialog_fragment_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as attaching during it, while root keeps
      // pointing at the inflated LinearLayout; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-six ids. findViewById also matches the view
   * itself and returns the first match in a depth-first search, so if an id appears twice the
   * earlier view wins.
   */
  @NonNull
  public static AccostDialogFragmentItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id always holds the
    // id of the most recent lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.accost_age_fine_tv;
      // findViewById is generic, so this assignment carries an implicit cast: a view of another
      // class under this id throws ClassCastException here rather than yielding null.
      TextView accostAgeFineTv = rootView.findViewById(id);
      if (accostAgeFineTv == null) {
        break missingId;
      }

      id = R.id.accost_age_four_tv;
      TextView accostAgeFourTv = rootView.findViewById(id);
      if (accostAgeFourTv == null) {
        break missingId;
      }

      id = R.id.accost_age_six_tv;
      TextView accostAgeSixTv = rootView.findViewById(id);
      if (accostAgeSixTv == null) {
        break missingId;
      }

      id = R.id.accost_age_three_tv;
      TextView accostAgeThreeTv = rootView.findViewById(id);
      if (accostAgeThreeTv == null) {
        break missingId;
      }

      id = R.id.accost_age_tv;
      TextView accostAgeTv = rootView.findViewById(id);
      if (accostAgeTv == null) {
        break missingId;
      }

      id = R.id.accost_age_two_tv;
      TextView accostAgeTwoTv = rootView.findViewById(id);
      if (accostAgeTwoTv == null) {
        break missingId;
      }

      id = R.id.accost_checkbox_fine;
      CheckBox accostCheckboxFine = rootView.findViewById(id);
      if (accostCheckboxFine == null) {
        break missingId;
      }

      id = R.id.accost_checkbox_four;
      CheckBox accostCheckboxFour = rootView.findViewById(id);
      if (accostCheckboxFour == null) {
        break missingId;
      }

      id = R.id.accost_checkbox_one;
      CheckBox accostCheckboxOne = rootView.findViewById(id);
      if (accostCheckboxOne == null) {
        break missingId;
      }

      id = R.id.accost_checkbox_six;
      CheckBox accostCheckboxSix = rootView.findViewById(id);
      if (accostCheckboxSix == null) {
        break missingId;
      }

      id = R.id.accost_checkbox_three;
      CheckBox accostCheckboxThree = rootView.findViewById(id);
      if (accostCheckboxThree == null) {
        break missingId;
      }

      id = R.id.accost_checkbox_two;
      CheckBox accostCheckboxTwo = rootView.findViewById(id);
      if (accostCheckboxTwo == null) {
        break missingId;
      }

      id = R.id.accost_name_fine_tv;
      TextView accostNameFineTv = rootView.findViewById(id);
      if (accostNameFineTv == null) {
        break missingId;
      }

      id = R.id.accost_name_four_tv;
      TextView accostNameFourTv = rootView.findViewById(id);
      if (accostNameFourTv == null) {
        break missingId;
      }

      id = R.id.accost_name_six_tv;
      TextView accostNameSixTv = rootView.findViewById(id);
      if (accostNameSixTv == null) {
        break missingId;
      }

      id = R.id.accost_name_three_tv;
      TextView accostNameThreeTv = rootView.findViewById(id);
      if (accostNameThreeTv == null) {
        break missingId;
      }

      id = R.id.accost_name_tv;
      TextView accostNameTv = rootView.findViewById(id);
      if (accostNameTv == null) {
        break missingId;
      }

      id = R.id.accost_name_two_tv;
      TextView accostNameTwoTv = rootView.findViewById(id);
      if (accostNameTwoTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_accost_fine;
      ShapeableImageView imageAccostFine = rootView.findViewById(id);
      if (imageAccostFine == null) {
        break missingId;
      }

      id = R.id.image_accost_four;
      ShapeableImageView imageAccostFour = rootView.findViewById(id);
      if (imageAccostFour == null) {
        break missingId;
      }

      id = R.id.image_accost_one;
      ShapeableImageView imageAccostOne = rootView.findViewById(id);
      if (imageAccostOne == null) {
        break missingId;
      }

      id = R.id.image_accost_six;
      ShapeableImageView imageAccostSix = rootView.findViewById(id);
      if (imageAccostSix == null) {
        break missingId;
      }

      id = R.id.image_accost_three;
      ShapeableImageView imageAccostThree = rootView.findViewById(id);
      if (imageAccostThree == null) {
        break missingId;
      }

      id = R.id.image_accost_two;
      ShapeableImageView imageAccostTwo = rootView.findViewById(id);
      if (imageAccostTwo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view; the cast requires the passed root
      // itself to be a LinearLayout.
      return new AccostDialogFragmentItemBinding((LinearLayout) rootView, accostAgeFineTv,
          accostAgeFourTv, accostAgeSixTv, accostAgeThreeTv, accostAgeTv, accostAgeTwoTv,
          accostCheckboxFine, accostCheckboxFour, accostCheckboxOne, accostCheckboxSix,
          accostCheckboxThree, accostCheckboxTwo, accostNameFineTv, accostNameFourTv,
          accostNameSixTv, accostNameThreeTv, accostNameTv, accostNameTwoTv, close,
          imageAccostFine, imageAccostFour, imageAccostOne, imageAccostSix, imageAccostThree,
          imageAccostTwo, tvOk);
    }
    // Reached only by a break above. The message carries the full resource name, for example
    // "com.alrilio.kchat:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
