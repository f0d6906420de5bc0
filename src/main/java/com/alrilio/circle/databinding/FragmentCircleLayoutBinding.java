/*
 * Binds the circle fragment layout without data binding. inflate creates the view tree, and bind
 * looks up the container, image_fabu and tabLayout views. bind returns a holder for them, or
 * throws if any one is absent.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alrilio.circle.R;

public final class FragmentCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageFabu;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCircleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imageFabu, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.imageFabu = imageFabu;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately, so the returned root is
    // always the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_circle_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at the first missing view the break leaves id naming that
    // view for the exception message.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_fabu;
      ImageView imageFabu = rootView.findViewById(id);
      if (imageFabu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws.
      return new FragmentCircleLayoutBinding((FrameLayout) rootView, container, imageFabu,
          tabLayout);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
