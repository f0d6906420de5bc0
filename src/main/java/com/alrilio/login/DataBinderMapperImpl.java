/*
 * Connects this module's six data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. Layouts it does not know give null. getLayoutId runs the other
 * way, from tag to resource id, convertBrIdToString turns BR ids into variable names, and
 * collectDependencies lists the mappers of other modules.
 */
package com.alrilio.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilio.login.databinding.ActivityIdRealBindingImpl;
import com.alrilio.login.databinding.ActivityLoginBindingImpl;
import com.alrilio.login.databinding.ActivityPhoneLoginBindingImpl;
import com.alrilio.login.databinding.ActivityPhoneRealBindingImpl;
import com.alrilio.login.databinding.ActivityRealNameBindingImpl;
import com.alrilio.login.databinding.ActivityUserPerfectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYIDREAL = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 3;

  private static final int LAYOUT_ACTIVITYPHONEREAL = 4;

  private static final int LAYOUT_ACTIVITYREALNAME = 5;

  private static final int LAYOUT_ACTIVITYUSERPERFECT = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_real, LAYOUT_ACTIVITYIDREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_real, LAYOUT_ACTIVITYPHONEREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_perfect, LAYOUT_ACTIVITYUSERPERFECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 2 and takes the LAYOUT_ACTIVITYLOGIN branch, while
    // any unknown id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIDREAL: {
          // The tag must match exactly; any other tag for this known layout throws an
          // IllegalArgumentException naming the tag it received.
          if("layout/activity_id_real_0".equals(tag)) {
            return new ActivityIdRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEREAL: {
          if("layout/activity_phone_real_0".equals(tag)) {
            return new ActivityPhoneRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERFECT: {
          if("layout/activity_user_perfect_0".equals(tag)) {
            return new ActivityUserPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_perfect is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: null or empty input gives null. The switch has no cases, so a known
    // layout with a tagged first view also ends at null, while an untagged first view still
    // throws.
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
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null; for example BR.payModel (5) is not registered
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the mappers of six other modules for layouts and BR
    // ids this class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alrilio.myfaceui.DataBinderMapperImpl());
    result.add(new com.alrilio.common.DataBinderMapperImpl());
    result.add(new com.alrilio.library.DataBinderMapperImpl());
    result.add(new com.alrilio.pub_mod.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only four of the ten BR ids are given names here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.onClick, "onClick");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP; its keys are the same tag strings getDataBinder
     * checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_id_real_0", com.alrilio.login.R.layout.activity_id_real);
      sKeys.put("layout/activity_login_0", com.alrilio.login.R.layout.activity_login);
      sKeys.put("layout/activity_phone_login_0", com.alrilio.login.R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_real_0", com.alrilio.login.R.layout.activity_phone_real);
      sKeys.put("layout/activity_real_name_0", com.alrilio.login.R.layout.activity_real_name);
      sKeys.put("layout/activity_user_perfect_0", com.alrilio.login.R.layout.activity_user_perfect);
    }
  }
}
