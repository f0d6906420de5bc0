/*
 * Gives typed access to the views of activity_follow_and_fans_list as nine final fields: a back
 * image, a title LinearLayout, and two tab groups, each made of a LinearLayout, a TextView and a
 * plain View. The last field is a FrameLayout. The static factories inflate or bind through
 * ViewDataBinding, which builds ActivityFollowAndFansListBindingImpl. That class locates all nine
 * views by id and passes them to the constructor here in its parameter order. No variables are
 * declared, so this class only exposes views; any tab switching or content placement has to be
 * done by the caller through these fields.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

/**
 * Views of activity_follow_and_fans_list.
 */
public abstract class ActivityFollowAndFansListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mBackButton;

  @NonNull
  public final android.widget.LinearLayout mFansTabLayout;

  /**
   * Typed as a plain View, so the layout may use any view class at this position without breaking
   * the cast.
   */
  @NonNull
  public final android.view.View mFansTabMark;

  @NonNull
  public final android.widget.TextView mFansTabTV;

  @NonNull
  public final android.widget.LinearLayout mFollowTabLayout;

  @NonNull
  public final android.view.View mFollowTabMark;

  @NonNull
  public final android.widget.TextView mFollowTabTV;

  /**
   * Declared as a FrameLayout; the cast in the subclass fails if the layout uses another class for
   * this id.
   */
  @NonNull
  public final android.widget.FrameLayout mFragmentLayout;

  @NonNull
  public final android.widget.LinearLayout mTitleLayout;

  /**
   * The parameter order is alphabetical by field name, not layout order; the subclass casts its
   * slots to match it.
   */
  protected ActivityFollowAndFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mBackButton,
      android.widget.LinearLayout mFansTabLayout,
      android.view.View mFansTabMark,
      android.widget.TextView mFansTabTV,
      android.widget.LinearLayout mFollowTabLayout,
      android.view.View mFollowTabMark,
      android.widget.TextView mFollowTabTV,
      android.widget.FrameLayout mFragmentLayout,
      android.widget.LinearLayout mTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackButton = mBackButton;
    this.mFansTabLayout = mFansTabLayout;
    this.mFansTabMark = mFansTabMark;
    this.mFansTabTV = mFansTabTV;
    this.mFollowTabLayout = mFollowTabLayout;
    this.mFollowTabMark = mFollowTabMark;
    this.mFollowTabTV = mFollowTabTV;
    this.mFragmentLayout = mFragmentLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @NonNull
  public static ActivityFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the returned binding still refers
    // to the layout's own root.
    return ViewDataBinding.<ActivityFollowAndFansListBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the root view.
    return ViewDataBinding.<ActivityFollowAndFansListBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans_list, null, false, component);
  }

  public static ActivityFollowAndFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowAndFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_follow_and_fans_list.
    return (ActivityFollowAndFansListBinding)bind(component, view, R.layout.activity_follow_and_fans_list);
  }
}
