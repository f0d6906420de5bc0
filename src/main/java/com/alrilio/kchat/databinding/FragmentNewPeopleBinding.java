/*
 * Binds the fragment_new_people layout, whose root is itself a SwipeRefreshLayout containing a
 * RecyclerView. The root and mSwipeRefreshLayout therefore refer to the same object, and only the
 * RecyclerView needs a lookup. inflate builds the tree and hands it to bind, which throws if the
 * RecyclerView is absent.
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

public final class FragmentNewPeopleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView newPeopleRecy;

  private FragmentNewPeopleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull RecyclerView newPeopleRecy) {
    this.rootView = rootView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.newPeopleRecy = newPeopleRecy;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPeopleBinding bind(@NonNull View rootView) {
    // The refresh layout is the root view itself, so no lookup is made. A root of any other type
    // throws ClassCastException here, before the RecyclerView is checked.
    SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

    int id = R.id.new_people_recy;
    // findViewById also examines the root itself, but the id being searched is the child's id.
    RecyclerView newPeopleRecy = rootView.findViewById(id);
    // With only one child to check, the error path is written inline rather than through a labeled
    // block.
    if (newPeopleRecy == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // rootView and mSwipeRefreshLayout are the same object passed twice, once as the root and once
    // as a public field.
    return new FragmentNewPeopleBinding((SwipeRefreshLayout) rootView, mSwipeRefreshLayout,
        newPeopleRecy);
  }
}
