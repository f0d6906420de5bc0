/*
 * Holds typed references to the report layout's views and its SameCityViewModel variable, on top
 * of the data-binding base class. The inflate methods inflate R.layout.activity_report through
 * inflateInternal, and bind wraps a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default one. Views are fixed in final fields at construction,
 * and storing the view model is left to the abstract setter's implementation.
 */
package com.alrilio.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.circle.R;
import com.alrilio.circle.model.SameCityViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageReport;

  @NonNull
  public final ImageView personaldBack;

  @NonNull
  public final RadioButton reportCheckAdvertisement;

  @NonNull
  public final RadioButton reportCheckInsult;

  @NonNull
  public final RadioButton reportCheckOther;

  @NonNull
  public final RadioButton reportCheckPornographic;

  @NonNull
  public final RadioButton reportCheckSwindle;

  @NonNull
  public final AppCompatEditText reportContent;

  @NonNull
  public final LinearLayout reportOk;

  @NonNull
  public final RecyclerView reportRecycler;

  /**
   * The subclass setter writes this field and getSameCityViewModel returns it, so it stays null
   * until the setter or setVariable supplies a value.
   */
  @Bindable
  protected SameCityViewModel mSameCityViewModel;

  /**
   * Each view arrives already found by the subclass and is stored once in a final field.
   * _localFieldCount tells the base class how many observable fields it tracks, and
   * ActivityReportBindingImpl passes 0.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageReport, ImageView personaldBack, RadioButton reportCheckAdvertisement,
      RadioButton reportCheckInsult, RadioButton reportCheckOther,
      RadioButton reportCheckPornographic, RadioButton reportCheckSwindle,
      AppCompatEditText reportContent, LinearLayout reportOk, RecyclerView reportRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageReport = imageReport;
    this.personaldBack = personaldBack;
    this.reportCheckAdvertisement = reportCheckAdvertisement;
    this.reportCheckInsult = reportCheckInsult;
    this.reportCheckOther = reportCheckOther;
    this.reportCheckPornographic = reportCheckPornographic;
    this.reportCheckSwindle = reportCheckSwindle;
    this.reportContent = reportContent;
    this.reportOk = reportOk;
    this.reportRecycler = reportRecycler;
  }

  public abstract void setSameCityViewModel(@Nullable SameCityViewModel sameCityViewModel);

  @Nullable
  public SameCityViewModel getSameCityViewModel() {
    return mSameCityViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.activity_report and returns the binding for its root. root
    // supplies layout params, and it also receives the view when attachToRoot is true.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_report and casts the base result to
    // this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
