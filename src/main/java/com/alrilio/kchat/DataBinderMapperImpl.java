/*
 * Builds the binding object for one of this module's layouts. A layout resource id becomes a small
 * local index, the root view's tag is checked against the one tag expected for that layout, and
 * the matching binding class is created. getLayoutId and convertBrIdToString do the reverse
 * lookups from two nested tables, which are loaded on first use. collectDependencies lists the
 * other modules' mappers, which are asked about layouts this one does not own.
 */
package com.alrilio.kchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.databinding.ActivityDetailsBindingImpl;
import com.alrilio.kchat.databinding.ActivityMainBindingImpl;
import com.alrilio.kchat.databinding.ActivityPersonaldYnamicsBindingImpl;
import com.alrilio.kchat.databinding.ActivitySpeedDatingBindingImpl;
import com.alrilio.kchat.databinding.ActivityUpdateBindingImpl;
import com.alrilio.kchat.databinding.ActivityVoiceVideoSpeedBindingImpl;
import com.alrilio.kchat.databinding.ActivityWaveViewBindingImpl;
import com.alrilio.kchat.databinding.FragmentEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout resource ids and root view tags to their binding classes, and
 * collects the mappers of every module the app is built from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPERSONALDYNAMICS = 3;

  private static final int LAYOUT_ACTIVITYSPEEDDATING = 4;

  private static final int LAYOUT_ACTIVITYUPDATE = 5;

  private static final int LAYOUT_ACTIVITYVOICEVIDEOSPEED = 6;

  private static final int LAYOUT_ACTIVITYWAVEVIEW = 7;

  private static final int LAYOUT_FRAGMENTEMPTY = 8;

  /**
   * Filled once in the static block below, mapping each of the eight layout resource ids to its
   * local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personald_ynamics, LAYOUT_ACTIVITYPERSONALDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_dating, LAYOUT_ACTIVITYSPEEDDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_video_speed, LAYOUT_ACTIVITYVOICEVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wave_view, LAYOUT_ACTIVITYWAVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id from another module the lookup gives 0, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root of a bound layout carries a tag, and an untagged view cannot be matched. That
        // case throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILS: {
          // Each case accepts exactly one tag. Example: activity_main looks up to index 2, and
          // only a root tagged layout/activity_main_0 yields ActivityMainBindingImpl; any other
          // tag throws.
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDYNAMICS: {
          if ("layout/activity_personald_ynamics_0".equals(tag)) {
            return new ActivityPersonaldYnamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personald_ynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDDATING: {
          if ("layout/activity_speed_dating_0".equals(tag)) {
            return new ActivitySpeedDatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_dating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEVIDEOSPEED: {
          if ("layout/activity_voice_video_speed_0".equals(tag)) {
            return new ActivityVoiceVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAVEVIEW: {
          if ("layout/activity_wave_view_0".equals(tag)) {
            return new ActivityWaveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wave_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty set of roots has no tag to check, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout still ends at null once its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the eleven mappers added below, and the list keeps the order
    // they are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alrilio.baidubos.DataBinderMapperImpl());
    result.add(new com.alrilio.circle.DataBinderMapperImpl());
    result.add(new com.alrilio.common.DataBinderMapperImpl());
    result.add(new com.alrilio.library.DataBinderMapperImpl());
    result.add(new com.alrilio.login.DataBinderMapperImpl());
    result.add(new com.alrilio.mine.DataBinderMapperImpl());
    result.add(new com.alrilio.myfaceui.DataBinderMapperImpl());
    result.add(new com.alrilio.pub_mod.DataBinderMapperImpl());
    result.add(new com.example.rongim.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 9 map to the names of the BR constants with the same values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "DetailsBean");
      sKeys.put(2, "RechargeActBean");
      sKeys.put(3, "isForceUpdate");
      sKeys.put(4, "onClick");
      sKeys.put(5, "payModel");
      sKeys.put(6, "personalHomeBean");
      sKeys.put(7, "presenter");
      sKeys.put(8, "sameCityViewModel");
      sKeys.put(9, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each tag string maps back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_personald_ynamics_0", R.layout.activity_personald_ynamics);
      sKeys.put("layout/activity_speed_dating_0", R.layout.activity_speed_dating);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_voice_video_speed_0", R.layout.activity_voice_video_speed);
      sKeys.put("layout/activity_wave_view_0", R.layout.activity_wave_view);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
    }
  }
}
