/*
 * Binds the conversation_fragment layout, whose root must be a LinearLayout, to its RecyclerView
 * and SwipeRefreshLayout by plain view lookup, without any data binding. inflate creates the view
 * tree and bind locates each required child, failing at once if one is absent. Both paths end in a
 * private constructor that only stores the views.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.example.rongim.R;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversationRecycler;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationRecycler, @NonNull SwipeRefreshLayout mSwipeRefreshLayout) {
    this.rootView = rootView;
    this.conversationRecycler = conversationRecycler;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. The root is added by hand only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so the exception below names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.conversationRecycler;
      RecyclerView conversationRecycler = rootView.findViewById(id);
      if (conversationRecycler == null) {
        // Leaving the labeled block skips the remaining lookups and the return, and falls through
        // to the throw.
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ConversationFragmentBinding((LinearLayout) rootView, conversationRecycler,
          mSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the RecyclerView is present but no SwipeRefreshLayout is found, the message
    // names the mSwipeRefreshLayout resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
