/*
 * Declares the data-binding class for activity_imageviewer, exposing a RecyclerView named
 * ImageViewerRecyclerView and a back ImageView. Overloads without a component fill in
 * DataBindingUtil's default and call the overloads that take it as Object. Those deprecated
 * overloads hand the layout id to ViewDataBinding's inflateInternal or bind. The subclass locates
 * the views and passes them to the protected constructor.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.circle.R;

public abstract class ActivityImageviewerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ImageViewerRecyclerView;

  @NonNull
  public final ImageView back;

  /**
   * The parameters come as the recycler view then back, while the subclass reads them from slots 2
   * and 1 of its bindings array.
   */
  protected ActivityImageviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView ImageViewerRecyclerView, @NonNull ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageViewerRecyclerView = ImageViewerRecyclerView;
    this.back = back;
  }

  @NonNull
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout goes through this call, so the layout id here must match the
    // one used in bind.
    return ViewDataBinding.<ActivityImageviewerBinding>inflateInternal(inflater, R.layout.activity_imageviewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageviewerBinding>inflateInternal(inflater, R.layout.activity_imageviewer, null, false, component);
  }

  @NonNull
  public static ActivityImageviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityImageviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the activity_imageviewer layout id back to this type.
    return (ActivityImageviewerBinding)bind(component, view, R.layout.activity_imageviewer);
  }
}
