/*
 * Holds typed references to the same-city release layout's views plus the bound SameCityViewModel,
 * on top of the data-binding base class. inflate creates R.layout.activity_same_release via
 * inflateInternal, and bind wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default one. Views are fixed in final fields at construction, and storing
 * the view model, with any rebind it triggers, is left to the abstract setter's implementation.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.circle.R;
import com.alrilio.circle.model.SameCityViewModel;

public abstract class ActivitySameReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDynamic;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView editAmount;

  @NonNull
  public final EditText editFaBu;

  @NonNull
  public final RecyclerView sameReleaseRecycler;

  /**
   * The subclass's bindings and its inverse text listener both read this field. It is null until a
   * view model is set.
   */
  @Bindable
  protected SameCityViewModel mSameCityViewModel;

  /**
   * ActivitySameReleaseBindingImpl passes 1 for _localFieldCount, reserving one slot for the
   * observed editText LiveData.
   */
  protected ActivitySameReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDynamic, TextView btnOk, TextView cancel, TextView editAmount,
      EditText editFaBu, RecyclerView sameReleaseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDynamic = addDynamic;
    this.btnOk = btnOk;
    this.cancel = cancel;
    this.editAmount = editAmount;
    this.editFaBu = editFaBu;
    this.sameReleaseRecycler = sameReleaseRecycler;
  }

  public abstract void setSameCityViewModel(@Nullable SameCityViewModel sameCityViewModel);

  @Nullable
  public SameCityViewModel getSameCityViewModel() {
    return mSameCityViewModel;
  }

  @NonNull
  public static ActivitySameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and receives the view when attachToRoot is true.
    return ViewDataBinding.<ActivitySameReleaseBinding>inflateInternal(inflater, R.layout.activity_same_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the root is returned unattached.
    return ViewDataBinding.<ActivitySameReleaseBinding>inflateInternal(inflater, R.layout.activity_same_release, null, false, component);
  }

  public static ActivitySameReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from R.layout.activity_same_release.
    return (ActivitySameReleaseBinding)bind(component, view, R.layout.activity_same_release);
  }
}
