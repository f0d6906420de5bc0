/*
 * Binds the fragment_recommend layout, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * fataSwipe is the root itself, so getRoot and fataSwipe return the same object, and only the
 * RecyclerView is looked up. inflate creates the tree and passes it to bind, which throws
 * NullPointerException if the RecyclerView is absent.
 */
package com.alrilio.kchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrilio.kchat.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fataSwipe;

  @NonNull
  public final RecyclerView recommendRecycleView;

  private FragmentRecommendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout fataSwipe, @NonNull RecyclerView recommendRecycleView) {
    this.rootView = rootView;
    this.fataSwipe = fataSwipe;
    this.recommendRecycleView = recommendRecycleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view returned is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of looked up, so a root that is not a SwipeRefreshLayout
    // throws ClassCastException before the RecyclerView check runs.
    SwipeRefreshLayout fataSwipe = (SwipeRefreshLayout) rootView;

    int id = R.id.recommend_recycle_view;
    RecyclerView recommendRecycleView = rootView.findViewById(id);
    // The single required child is checked inline, and its resource name is put into the exception
    // message.
    if (recommendRecycleView == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The same root object fills both the private root field and the public fataSwipe field.
    return new FragmentRecommendBinding((SwipeRefreshLayout) rootView, fataSwipe,
        recommendRecycleView);
  }
}
