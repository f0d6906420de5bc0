/*
 * Maps this module's layout resource ids to their binding classes for the data binding library.
 * getDataBinder turns a layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected layout name, and builds the matching binding.
 * getLayoutId does the reverse, from tag to layout id, and convertBrIdToString maps BR ids to
 * names. collectDependencies lists the mappers of the modules this one builds on.
 */
package com.example.rongim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.rongim.databinding.ActivityDiamondRechargeBindingImpl;
import com.example.rongim.databinding.ActivityLoveMeBindingImpl;
import com.example.rongim.databinding.ActivityOnlineNotificationBindingImpl;
import com.example.rongim.databinding.ActivityRecentVisitorsBindingImpl;
import com.example.rongim.databinding.ActivityRechargeReminderBindingImpl;
import com.example.rongim.databinding.ActivitySystemNotificationListBindingImpl;
import com.example.rongim.databinding.ChatMainFragmentBindingImpl;
import com.example.rongim.databinding.ItemSystemAllBindingImpl;
import com.example.rongim.databinding.ItemSystemContentBindingImpl;
import com.example.rongim.databinding.ItemSystemContentImageBindingImpl;
import com.example.rongim.databinding.RongMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11, one per layout. None is 0 because SparseIntArray.get returns 0 for
   * an unknown key, and getDataBinder reads 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYDIAMONDRECHARGE = 1;

  private static final int LAYOUT_ACTIVITYLOVEME = 2;

  private static final int LAYOUT_ACTIVITYONLINENOTIFICATION = 3;

  private static final int LAYOUT_ACTIVITYRECENTVISITORS = 4;

  private static final int LAYOUT_ACTIVITYRECHARGEREMINDER = 5;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATIONLIST = 6;

  private static final int LAYOUT_CHATMAINFRAGMENT = 7;

  private static final int LAYOUT_ITEMSYSTEMALL = 8;

  private static final int LAYOUT_ITEMSYSTEMCONTENT = 9;

  private static final int LAYOUT_ITEMSYSTEMCONTENTIMAGE = 10;

  private static final int LAYOUT_RONGMAINFRAGMENT = 11;

  /**
   * Keyed by R.layout id and valued by the local constants above; it is filled once in the static
   * block and sized for its eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put links a layout to its local constant. Adding a layout needs an entry here, a new
    // constant, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond_recharge, LAYOUT_ACTIVITYDIAMONDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_me, LAYOUT_ACTIVITYLOVEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_notification, LAYOUT_ACTIVITYONLINENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_visitors, LAYOUT_ACTIVITYRECENTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_reminder, LAYOUT_ACTIVITYRECHARGEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification_list, LAYOUT_ACTIVITYSYSTEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_main_fragment, LAYOUT_CHATMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_all, LAYOUT_ITEMSYSTEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_content, LAYOUT_ITEMSYSTEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_content_image, LAYOUT_ITEMSYSTEMCONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rong_main_fragment, LAYOUT_RONGMAINFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layouts give 0 here and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout here needs a tagged root view, so a missing tag is treated as an error and
      // not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's tag ending in _0. For example,
      // R.layout.chat_main_fragment maps to 7 and needs the tag layout/chat_main_fragment_0 to
      // build ChatMainFragmentBindingImpl; any other tag throws IllegalArgumentException naming
      // the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIAMONDRECHARGE: {
          if ("layout/activity_diamond_recharge_0".equals(tag)) {
            return new ActivityDiamondRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diamond_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVEME: {
          if ("layout/activity_love_me_0".equals(tag)) {
            return new ActivityLoveMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_love_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINENOTIFICATION: {
          if ("layout/activity_online_notification_0".equals(tag)) {
            return new ActivityOnlineNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTVISITORS: {
          if ("layout/activity_recent_visitors_0".equals(tag)) {
            return new ActivityRecentVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEREMINDER: {
          if ("layout/activity_recharge_reminder_0".equals(tag)) {
            return new ActivityRechargeReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMNOTIFICATIONLIST: {
          if ("layout/activity_system_notification_list_0".equals(tag)) {
            return new ActivitySystemNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMAINFRAGMENT: {
          if ("layout/chat_main_fragment_0".equals(tag)) {
            return new ChatMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMALL: {
          if ("layout/item_system_all_0".equals(tag)) {
            return new ItemSystemAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMCONTENT: {
          if ("layout/item_system_content_0".equals(tag)) {
            return new ItemSystemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMCONTENTIMAGE: {
          if ("layout/item_system_content_image_0".equals(tag)) {
            return new ItemSystemContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RONGMAINFRAGMENT: {
          if ("layout/rong_main_fragment_0".equals(tag)) {
            return new RongMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rong_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alrilio.common.DataBinderMapperImpl());
    result.add(new com.alrilio.library.DataBinderMapperImpl());
    result.add(new com.alrilio.pub_mod.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. Java initializes it on first use by convertBrIdToString,
   * so the table is built only when needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.title, "title");
    }
  }

  /**
   * Holder for the tag to layout id table used by getLayoutId, built on first access like
   * InnerBrLookup. It must list the same eleven layouts as INTERNAL_LAYOUT_ID_LOOKUP so both
   * directions agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_diamond_recharge_0", R.layout.activity_diamond_recharge);
      sKeys.put("layout/activity_love_me_0", R.layout.activity_love_me);
      sKeys.put("layout/activity_online_notification_0", R.layout.activity_online_notification);
      sKeys.put("layout/activity_recent_visitors_0", R.layout.activity_recent_visitors);
      sKeys.put("layout/activity_recharge_reminder_0", R.layout.activity_recharge_reminder);
      sKeys.put("layout/activity_system_notification_list_0", R.layout.activity_system_notification_list);
      sKeys.put("layout/chat_main_fragment_0", R.layout.chat_main_fragment);
      sKeys.put("layout/item_system_all_0", R.layout.item_system_all);
      sKeys.put("layout/item_system_content_0", R.layout.item_system_content);
      sKeys.put("layout/item_system_content_image_0", R.layout.item_system_content_image);
      sKeys.put("layout/rong_main_fragment_0", R.layout.rong_main_fragment);
    }
  }
}
