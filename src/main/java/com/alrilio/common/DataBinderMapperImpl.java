/*
 * Resolves data binding objects for this module's five layouts. A layout resource id is first
 * mapped to a private constant from 1 to 5. The root view's tag must then equal the matching
 * "layout/<name>_0" string before the matching binding class is built. A layout not in the table
 * yields null. getLayoutId does the reverse lookup from tag to resource id, and
 * convertBrIdToString turns a BR id into its variable name. The two nested holder classes keep
 * their tables in static fields that Java fills when each holder is first used.
 */
package com.alrilio.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.databinding.ActivityExoPlayerBindingImpl;
import com.alrilio.common.databinding.ItemViewLayoutBindingImpl;
import com.alrilio.common.databinding.LayoutAgeWheelBindingImpl;
import com.alrilio.common.databinding.LayoutCityWheelBindingImpl;
import com.alrilio.common.databinding.ToolbarNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEXOPLAYER = 1;

  private static final int LAYOUT_ITEMVIEWLAYOUT = 2;

  private static final int LAYOUT_LAYOUTAGEWHEEL = 3;

  private static final int LAYOUT_LAYOUTCITYWHEEL = 4;

  private static final int LAYOUT_TOOLBARNORMAL = 5;

  /**
   * Maps resource ids to the 1-based constants above; SparseIntArray.get returns 0 for an absent
   * key, which is why 0 is never used as a constant and the result is checked with > 0 below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player, LAYOUT_ACTIVITYEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_layout, LAYOUT_ITEMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_age_wheel, LAYOUT_LAYOUTAGEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_wheel, LAYOUT_LAYOUTCITYWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_normal, LAYOUT_TOOLBARNORMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag counts as an error rather than a miss, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.toolbar_normal maps to 5, so the tag must be exactly
      // "layout/toolbar_normal_0" to build ToolbarNormalBindingImpl; any other tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXOPLAYER: {
          if ("layout/activity_exo_player_0".equals(tag)) {
            return new ActivityExoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLAYOUT: {
          if ("layout/item_view_layout_0".equals(tag)) {
            return new ItemViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAGEWHEEL: {
          if ("layout/layout_age_wheel_0".equals(tag)) {
            return new LayoutAgeWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_age_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYWHEEL: {
          if ("layout/layout_city_wheel_0".equals(tag)) {
            return new LayoutCityWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNORMAL: {
          if ("layout/toolbar_normal_0".equals(tag)) {
            return new ToolbarNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_normal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same lookup as the single-view overload, but only views[0] supplies the tag; the switch
    // below has no cases, so once the tag check passes every layout returns null.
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
    // A null tag and an unknown tag both give 0, the same "no layout" value the lookup table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 9 are registered, so any other BR id, such as 3 for isForceUpdate, returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the three dependent modules so their layouts can be resolved alongside
    // this module's five.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alrilio.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_exo_player_0", R.layout.activity_exo_player);
      sKeys.put("layout/item_view_layout_0", R.layout.item_view_layout);
      sKeys.put("layout/layout_age_wheel_0", R.layout.layout_age_wheel);
      sKeys.put("layout/layout_city_wheel_0", R.layout.layout_city_wheel);
      sKeys.put("layout/toolbar_normal_0", R.layout.toolbar_normal);
    }
  }
}
