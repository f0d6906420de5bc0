/*
 * Binds the fragment_gift layout, rooted in a FrameLayout, to its single GridView, so callers get
 * the grid without a lookup of their own. inflate goes through bind, which throws a
 * NullPointerException naming the id if the grid is absent.
 */
package com.alrilio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrilio.video.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView mGridView;

  private FragmentGiftBinding(@NonNull FrameLayout rootView, @NonNull GridView mGridView) {
    this.rootView = rootView;
    this.mGridView = mGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent affects only the root's layout params; attaching is done by addView, so parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.mGridView;
      GridView mGridView = rootView.findViewById(id);
      if (mGridView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; the GridView may sit anywhere below
      // it, since findViewById searches the whole tree.
      return new FragmentGiftBinding((FrameLayout) rootView, mGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
