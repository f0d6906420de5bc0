/*
 * Declares the view fields of the chat_main_fragment layout, a FrameLayout container and a
 * TabLayout, and offers static inflate and bind entry points that return a concrete binding. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.chat_main_fragment to ViewDataBinding's inflateInternal or
 * bind, which resolve the binding class for that layout id.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.rongim.R;

public abstract class ChatMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already located by the subclass, and this constructor only stores them.
   */
  protected ChatMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ChatMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows attachToRoot, exactly as with LayoutInflater. The component is always the
    // process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMainFragmentBinding>inflateInternal(inflater, R.layout.chat_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ChatMainFragmentBinding>inflateInternal(inflater, R.layout.chat_main_fragment, null, false, component);
  }

  public static ChatMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id to choose which binding to
    // build for it.
    return (ChatMainFragmentBinding)bind(component, view, R.layout.chat_main_fragment);
  }
}
