/*
 * Resolves data-binding classes for six layouts of this module. getDataBinder turns a layout
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * and builds the matching binding class. getLayoutId does the reverse, from a tag string to a
 * layout id, and convertBrIdToString turns a BR variable id into its name. Layouts and ids not
 * listed here give null or 0. collectDependencies returns the mappers of the other modules and
 * libraries.
 */
package com.alrilio.circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilio.circle.databinding.ActivityAddPhoneBindingImpl;
import com.alrilio.circle.databinding.ActivityImageviewerBindingImpl;
import com.alrilio.circle.databinding.ActivityImageviewerRecyItemBindingImpl;
import com.alrilio.circle.databinding.ActivityReportBindingImpl;
import com.alrilio.circle.databinding.ActivitySameReleaseBindingImpl;
import com.alrilio.circle.databinding.FragmentSameCityFollowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the six layouts, used as switch labels in getDataBinder; each must stay
   * above 0, since 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDPHONE = 1;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 2;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWERRECYITEM = 3;

  private static final int LAYOUT_ACTIVITYREPORT = 4;

  private static final int LAYOUT_ACTIVITYSAMERELEASE = 5;

  private static final int LAYOUT_FRAGMENTSAMECITYFOLLOW = 6;

  /**
   * Maps each R.layout id to its local number. The static block below fills it once, when the
   * class is initialised; the capacity of 6 matches the six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alrilio.circle.R.layout.activity_add_phone, LAYOUT_ACTIVITYADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alrilio.circle.R.layout.activity_imageviewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alrilio.circle.R.layout.activity_imageviewer_recy_item, LAYOUT_ACTIVITYIMAGEVIEWERRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alrilio.circle.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alrilio.circle.R.layout.activity_same_release, LAYOUT_ACTIVITYSAMERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alrilio.circle.R.layout.fragment_same_city_follow, LAYOUT_FRAGMENTSAMECITYFOLLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout outside the six fails the > 0
    // test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, the tag is what decides whether the view really came from that layout,
      // so a missing tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPHONE: {
          // The tag must be exactly "layout/<layout name>_0". For example, a view passed with
          // layoutId activity_report but tagged "layout/activity_add_phone_0" reaches the
          // LAYOUT_ACTIVITYREPORT case and throws IllegalArgumentException instead of getting a
          // mismatched binding.
          if ("layout/activity_add_phone_0".equals(tag)) {
            return new ActivityAddPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_imageviewer_0".equals(tag)) {
            return new ActivityImageviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imageviewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWERRECYITEM: {
          if ("layout/activity_imageviewer_recy_item_0".equals(tag)) {
            return new ActivityImageviewerRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imageviewer_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMERELEASE: {
          if ("layout/activity_same_release_0".equals(tag)) {
            return new ActivitySameReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_same_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMECITYFOLLOW: {
          if ("layout/fragment_same_city_follow_0".equals(tag)) {
            return new FragmentSameCityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_city_follow is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant. A null or empty array gives null. Otherwise the first view's tag is
    // checked, but the switch has no cases, so a listed layout with a tag still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup, so "layout/activity_report_0" gives
    // R.layout.activity_report. The null check turns an unknown tag into 0 instead of failing on
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null when the id has no entry. For example, 8 gives
    // "sameCityViewModel" and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and the list returns them in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alrilio.baidubos.DataBinderMapperImpl());
    result.add(new com.alrilio.common.DataBinderMapperImpl());
    result.add(new com.alrilio.library.DataBinderMapperImpl());
    result.add(new com.alrilio.mine.DataBinderMapperImpl());
    result.add(new com.alrilio.pub_mod.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java class initialisation, its static block builds the map only when
   * convertBrIdToString first reads sKeys. It holds ten entries, one per BR constant.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(com.alrilio.circle.BR.DetailsBean, "DetailsBean");
      sKeys.put(com.alrilio.circle.BR.RechargeActBean, "RechargeActBean");
      sKeys.put(com.alrilio.circle.BR._all, "_all");
      sKeys.put(com.alrilio.circle.BR.isForceUpdate, "isForceUpdate");
      sKeys.put(com.alrilio.circle.BR.onClick, "onClick");
      sKeys.put(com.alrilio.circle.BR.payModel, "payModel");
      sKeys.put(com.alrilio.circle.BR.personalHomeBean, "personalHomeBean");
      sKeys.put(com.alrilio.circle.BR.presenter, "presenter");
      sKeys.put(com.alrilio.circle.BR.sameCityViewModel, "sameCityViewModel");
      sKeys.put(com.alrilio.circle.BR.title, "title");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and filled on first use by
   * getLayoutId. Its keys must match the tag literals tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_add_phone_0", com.alrilio.circle.R.layout.activity_add_phone);
      sKeys.put("layout/activity_imageviewer_0", com.alrilio.circle.R.layout.activity_imageviewer);
      sKeys.put("layout/activity_imageviewer_recy_item_0", com.alrilio.circle.R.layout.activity_imageviewer_recy_item);
      sKeys.put("layout/activity_report_0", com.alrilio.circle.R.layout.activity_report);
      sKeys.put("layout/activity_same_release_0", com.alrilio.circle.R.layout.activity_same_release);
      sKeys.put("layout/fragment_same_city_follow_0", com.alrilio.circle.R.layout.fragment_same_city_follow);
    }
  }
}
