/*
 * Exposes the back button, pull-to-refresh container and record list of activity_withdrawal_record
 * as public final fields. It also offers static inflate and bind entry points for that layout. The
 * short overloads add DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take a component, which pass R.layout.activity_withdrawal_record to ViewDataBinding. There is no
 * bindable variable, so callers work through the fields directly.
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
 * Views of activity_withdrawal_record.
 */
public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView WithdrawalRecordRecycler;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * The subclass locates the views and passes them in this order: recycler, back button, refresh
   * layout. The fields are final, so they are fixed once this constructor runs.
   */
  protected ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView WithdrawalRecordRecycler,
      android.widget.ImageView back,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout mSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WithdrawalRecordRecycler = WithdrawalRecordRecycler;
    this.back = back;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the layout is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view.
    return ViewDataBinding.<ActivityWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawal_record, null, false, component);
  }

  public static ActivityWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_withdrawal_record layout.
    return (ActivityWithdrawalRecordBinding)bind(component, view, R.layout.activity_withdrawal_record);
  }
}
