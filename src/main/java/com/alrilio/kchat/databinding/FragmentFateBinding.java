/*
 * Gives typed access to the fragment_fate layout: a LinearLayout root holding an ImageView, a
 * FrameLayout, three LinearLayouts and a Material TabLayout. inflate creates the tree and passes
 * it to bind. bind resolves the six children by id in a fixed order and returns a filled instance,
 * or throws NullPointerException naming the first child not found. All fields are final, so a
 * binding always refers to the same views for its whole life.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alrilio.kchat.R;

public final class FragmentFateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerHome;

  @NonNull
  public final FrameLayout containerFate;

  @NonNull
  public final LinearLayout linSupei;

  @NonNull
  public final LinearLayout linSupeiVideo;

  @NonNull
  public final LinearLayout linSupeiVoice;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFateBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerHome,
      @NonNull FrameLayout containerFate, @NonNull LinearLayout linSupei,
      @NonNull LinearLayout linSupeiVideo, @NonNull LinearLayout linSupeiVoice,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.containerFate = containerFate;
    this.linSupei = linSupei;
    this.linSupeiVideo = linSupeiVideo;
    this.linSupeiVoice = linSupeiVoice;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the parent is still
    // used for layout params. Attaching is done explicitly on the following lines.
    View root = inflater.inflate(R.layout.fragment_fate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the missing view's
    // id. For example, if lin_supei_video is absent, the message names R.id.lin_supei_video even
    // though banner_home, container_fate and lin_supei were found.
    missingId: {
      id = R.id.banner_home;
      ImageView bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.container_fate;
      FrameLayout containerFate = rootView.findViewById(id);
      if (containerFate == null) {
        break missingId;
      }

      id = R.id.lin_supei;
      LinearLayout linSupei = rootView.findViewById(id);
      if (linSupei == null) {
        break missingId;
      }

      id = R.id.lin_supei_video;
      LinearLayout linSupeiVideo = rootView.findViewById(id);
      if (linSupeiVideo == null) {
        break missingId;
      }

      id = R.id.lin_supei_voice;
      LinearLayout linSupeiVoice = rootView.findViewById(id);
      if (linSupeiVoice == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // This lookup succeeds only if the layout's tabLayout view is a TabLayout; a view of another
      // type fails the assignment with ClassCastException.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Built only after every lookup returns non-null. The root must be a LinearLayout, or the
      // cast throws.
      return new FragmentFateBinding((LinearLayout) rootView, bannerHome, containerFate, linSupei,
          linSupeiVideo, linSupeiVoice, tabLayout);
    }
    // The message comes from the resource name, not the raw integer, so it identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
