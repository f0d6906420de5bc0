/*
 * Gives typed access to the toolbar_normal layout, whose single bound view is a NormalToolbarView,
 * and adds a bindable title string. Callers set the title through setTitle, which the subclass
 * implements to store the value in mTitle and push it to the toolbar on the next binding pass.
 * getTitle reads mTitle back. The inflate and bind overloads all resolve to
 * R.layout.toolbar_normal, with the shorter forms filling in DataBindingUtil.getDefaultComponent()
 * and, for inflate(inflater), a null parent with attachToRoot false.
 */
package com.alrilio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.R;
import com.alrilio.common.widget.NormalToolbarView;

public abstract class ToolbarNormalBinding extends ViewDataBinding {
  @NonNull
  public final NormalToolbarView toolbarNormal;

  @Bindable
  protected String mTitle;

  protected ToolbarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarView toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarNormal = toolbarNormal;
  }

  /**
   * The implementation stores the value and requests a rebind instead of writing to the toolbar
   * directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_normal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNormalBinding>inflateInternal(inflater, R.layout.toolbar_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_normal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarNormalBinding>inflateInternal(inflater, R.layout.toolbar_normal, null, false, component);
  }

  public static ToolbarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_normal.
    return (ToolbarNormalBinding)bind(component, view, R.layout.toolbar_normal);
  }
}
