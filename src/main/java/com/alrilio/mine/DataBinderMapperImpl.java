/*
 * Maps this module's layout resource ids and root-view tags to the binding classes built for them,
 * through the overrides of androidx DataBinderMapper. A layout id is first turned into a small
 * local number from 1 to 32 by a sparse table, and that number picks a switch case. The case then
 * checks the root view's tag string before it constructs the binding. getLayoutId runs the same
 * relation backwards, from tag string to layout id, and convertBrIdToString turns binding variable
 * ids into their names. Both reverse tables sit in nested holder classes, and collectDependencies
 * returns six further mappers from other packages.
 */
package com.alrilio.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.databinding.ActDiamondXchangeAdapterItemBindingImpl;
import com.alrilio.mine.databinding.ActExchangeRecordAdapterItemBindingImpl;
import com.alrilio.mine.databinding.ActPointsMallAdapterItemBindingImpl;
import com.alrilio.mine.databinding.ActWithdrawRecordAdapterItemBindingImpl;
import com.alrilio.mine.databinding.ActivityAboutUsBindingImpl;
import com.alrilio.mine.databinding.ActivityAccountCancellationBindingImpl;
import com.alrilio.mine.databinding.ActivityAdapterRechargeItemBindingImpl;
import com.alrilio.mine.databinding.ActivityAlipayBindingBindingImpl;
import com.alrilio.mine.databinding.ActivityBankCardBindingBindingImpl;
import com.alrilio.mine.databinding.ActivityBlackListBindingImpl;
import com.alrilio.mine.databinding.ActivityChargeSettingBindingImpl;
import com.alrilio.mine.databinding.ActivityDiamondDetailsBindingImpl;
import com.alrilio.mine.databinding.ActivityDiamondExchangeBindingImpl;
import com.alrilio.mine.databinding.ActivityEditDataBindingImpl;
import com.alrilio.mine.databinding.ActivityEditDetailsBindingImpl;
import com.alrilio.mine.databinding.ActivityExchangeRecordBindingImpl;
import com.alrilio.mine.databinding.ActivityFeedbackBindingImpl;
import com.alrilio.mine.databinding.ActivityFollowAndFansListBindingImpl;
import com.alrilio.mine.databinding.ActivityMyWalletBindingImpl;
import com.alrilio.mine.databinding.ActivityPersonalHomeBindingImpl;
import com.alrilio.mine.databinding.ActivityPointsListBindingImpl;
import com.alrilio.mine.databinding.ActivityPointsMallBindingImpl;
import com.alrilio.mine.databinding.ActivityReceiveGiftBindingImpl;
import com.alrilio.mine.databinding.ActivityRechargeBindingImpl;
import com.alrilio.mine.databinding.ActivitySettingBindingImpl;
import com.alrilio.mine.databinding.ActivityWithdrawaBindingImpl;
import com.alrilio.mine.databinding.ActivityWithdrawalRecordBindingImpl;
import com.alrilio.mine.databinding.FragmentFansListBindingImpl;
import com.alrilio.mine.databinding.FragmentFollowListBindingImpl;
import com.alrilio.mine.databinding.FragmentMineLayoutBindingImpl;
import com.alrilio.mine.databinding.FragmentPointListAdapterItemBindingImpl;
import com.alrilio.mine.databinding.FragmentPointListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, so the
 * instance methods only read shared maps and any instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as a layout that does not belong to this module. Numbering from 0
     * would make the first layout unreachable.
     */
    private static final int LAYOUT_ACTDIAMONDXCHANGEADAPTERITEM = 1;

    private static final int LAYOUT_ACTEXCHANGERECORDADAPTERITEM = 2;

    private static final int LAYOUT_ACTPOINTSMALLADAPTERITEM = 3;

    private static final int LAYOUT_ACTWITHDRAWRECORDADAPTERITEM = 4;

    private static final int LAYOUT_ACTIVITYABOUTUS = 5;

    private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 6;

    private static final int LAYOUT_ACTIVITYADAPTERRECHARGEITEM = 7;

    private static final int LAYOUT_ACTIVITYALIPAYBINDING = 8;

    private static final int LAYOUT_ACTIVITYBANKCARDBINDING = 9;

    private static final int LAYOUT_ACTIVITYBLACKLIST = 10;

    private static final int LAYOUT_ACTIVITYCHARGESETTING = 11;

    private static final int LAYOUT_ACTIVITYDIAMONDDETAILS = 12;

    private static final int LAYOUT_ACTIVITYDIAMONDEXCHANGE = 13;

    private static final int LAYOUT_ACTIVITYEDITDATA = 14;

    private static final int LAYOUT_ACTIVITYEDITDETAILS = 15;

    private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 16;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 17;

    private static final int LAYOUT_ACTIVITYFOLLOWANDFANSLIST = 18;

    private static final int LAYOUT_ACTIVITYMYWALLET = 19;

    private static final int LAYOUT_ACTIVITYPERSONALHOME = 20;

    private static final int LAYOUT_ACTIVITYPOINTSLIST = 21;

    private static final int LAYOUT_ACTIVITYPOINTSMALL = 22;

    private static final int LAYOUT_ACTIVITYRECEIVEGIFT = 23;

    private static final int LAYOUT_ACTIVITYRECHARGE = 24;

    private static final int LAYOUT_ACTIVITYSETTING = 25;

    private static final int LAYOUT_ACTIVITYWITHDRAWA = 26;

    private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 27;

    private static final int LAYOUT_FRAGMENTFANSLIST = 28;

    private static final int LAYOUT_FRAGMENTFOLLOWLIST = 29;

    private static final int LAYOUT_FRAGMENTMINELAYOUT = 30;

    private static final int LAYOUT_FRAGMENTPOINTLISTADAPTERITEM = 31;

    /**
     * Highest local number. Adding a layout needs four edits that agree: a new constant, a put in
     * the static block, a switch case with its tag literal, and an entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_FRAGMENTPOINTLISTLAYOUT = 32;

    /**
     * Keyed by R.layout ids, which are large sparse ints, so a sparse map is used rather than an
     * array indexed by id. The capacity of 32 only sizes the map at the start, and the map still
     * grows if more entries are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each put pairs one layout resource with its local constant. If a layout is missing here,
        // getDataBinder returns null for it even when a switch case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diamond_xchange_adapter_item, LAYOUT_ACTDIAMONDXCHANGEADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_exchange_record_adapter_item, LAYOUT_ACTEXCHANGERECORDADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_points_mall_adapter_item, LAYOUT_ACTPOINTSMALLADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw_record_adapter_item, LAYOUT_ACTWITHDRAWRECORDADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adapter_recharge_item, LAYOUT_ACTIVITYADAPTERRECHARGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_binding, LAYOUT_ACTIVITYALIPAYBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_binding, LAYOUT_ACTIVITYBANKCARDBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_setting, LAYOUT_ACTIVITYCHARGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond_details, LAYOUT_ACTIVITYDIAMONDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond_exchange, LAYOUT_ACTIVITYDIAMONDEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_data, LAYOUT_ACTIVITYEDITDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_details, LAYOUT_ACTIVITYEDITDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_and_fans_list, LAYOUT_ACTIVITYFOLLOWANDFANSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home, LAYOUT_ACTIVITYPERSONALHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_list, LAYOUT_ACTIVITYPOINTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_mall, LAYOUT_ACTIVITYPOINTSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_gift, LAYOUT_ACTIVITYRECEIVEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawa, LAYOUT_ACTIVITYWITHDRAWA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_list, LAYOUT_FRAGMENTFANSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_list_adapter_item, LAYOUT_FRAGMENTPOINTLISTADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_list_layout, LAYOUT_FRAGMENTPOINTLISTLAYOUT);
    }

    /**
     * Builds the binding for a layout with a single root view. It returns null when layoutId is
     * not one of this module's layouts, throws RuntimeException when the view has no tag, and
     * throws IllegalArgumentException when the tag differs from the expected text. For example,
     * R.layout.activity_setting looks up to 25, so the tag must equal "layout/activity_setting_0",
     * and an ActivitySettingBindingImpl is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the table yields 0, the SparseIntArray default, which fails the test
        // below and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Valid local numbers run from 1 to 32, so a test for greater than zero is enough to tell
        // a mapped layout from the missing-key default.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so an untagged view
            // of another module's layout reaches the null result instead of the exception.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: it compares the tag with "layout/<name>_0", builds
            // that layout's binding from the caller's component and view, and otherwise throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTDIAMONDXCHANGEADAPTERITEM: {
                    // The literal's equals is used, so a tag that is not a String, or the tag of
                    // another layout, never matches. The _0 suffix is part of the required text.
                    if ("layout/act_diamond_xchange_adapter_item_0".equals(tag)) {
                        // The component and view are handed to the binding constructor exactly as
                        // the caller passed them.
                        return new ActDiamondXchangeAdapterItemBindingImpl(component, view);
                    }
                    // The received tag is appended to the message, so the error names the tag that
                    // was actually found on the view.
                    throw new IllegalArgumentException("The tag for act_diamond_xchange_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTEXCHANGERECORDADAPTERITEM: {
                    if ("layout/act_exchange_record_adapter_item_0".equals(tag)) {
                        return new ActExchangeRecordAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_exchange_record_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTPOINTSMALLADAPTERITEM: {
                    if ("layout/act_points_mall_adapter_item_0".equals(tag)) {
                        return new ActPointsMallAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_points_mall_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTWITHDRAWRECORDADAPTERITEM: {
                    if ("layout/act_withdraw_record_adapter_item_0".equals(tag)) {
                        return new ActWithdrawRecordAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_withdraw_record_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABOUTUS: {
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
                    if ("layout/activity_account_cancellation_0".equals(tag)) {
                        return new ActivityAccountCancellationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADAPTERRECHARGEITEM: {
                    if ("layout/activity_adapter_recharge_item_0".equals(tag)) {
                        return new ActivityAdapterRechargeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_adapter_recharge_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYALIPAYBINDING: {
                    if ("layout/activity_alipay_binding_0".equals(tag)) {
                        return new ActivityAlipayBindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alipay_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBANKCARDBINDING: {
                    if ("layout/activity_bank_card_binding_0".equals(tag)) {
                        return new ActivityBankCardBindingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bank_card_binding is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLACKLIST: {
                    if ("layout/activity_black_list_0".equals(tag)) {
                        return new ActivityBlackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHARGESETTING: {
                    if ("layout/activity_charge_setting_0".equals(tag)) {
                        return new ActivityChargeSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_charge_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIAMONDDETAILS: {
                    if ("layout/activity_diamond_details_0".equals(tag)) {
                        return new ActivityDiamondDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_diamond_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIAMONDEXCHANGE: {
                    if ("layout/activity_diamond_exchange_0".equals(tag)) {
                        return new ActivityDiamondExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_diamond_exchange is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITDATA: {
                    if ("layout/activity_edit_data_0".equals(tag)) {
                        return new ActivityEditDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITDETAILS: {
                    if ("layout/activity_edit_details_0".equals(tag)) {
                        return new ActivityEditDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEXCHANGERECORD: {
                    if ("layout/activity_exchange_record_0".equals(tag)) {
                        return new ActivityExchangeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFOLLOWANDFANSLIST: {
                    if ("layout/activity_follow_and_fans_list_0".equals(tag)) {
                        return new ActivityFollowAndFansListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_follow_and_fans_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYWALLET: {
                    if ("layout/activity_my_wallet_0".equals(tag)) {
                        return new ActivityMyWalletBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONALHOME: {
                    if ("layout/activity_personal_home_0".equals(tag)) {
                        return new ActivityPersonalHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOINTSLIST: {
                    if ("layout/activity_points_list_0".equals(tag)) {
                        return new ActivityPointsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_points_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOINTSMALL: {
                    if ("layout/activity_points_mall_0".equals(tag)) {
                        return new ActivityPointsMallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECEIVEGIFT: {
                    if ("layout/activity_receive_gift_0".equals(tag)) {
                        return new ActivityReceiveGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_receive_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRECHARGE: {
                    if ("layout/activity_recharge_0".equals(tag)) {
                        return new ActivityRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWA: {
                    if ("layout/activity_withdrawa_0".equals(tag)) {
                        return new ActivityWithdrawaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawa is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
                    if ("layout/activity_withdrawal_record_0".equals(tag)) {
                        return new ActivityWithdrawalRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFANSLIST: {
                    if ("layout/fragment_fans_list_0".equals(tag)) {
                        return new FragmentFansListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fans_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFOLLOWLIST: {
                    if ("layout/fragment_follow_list_0".equals(tag)) {
                        return new FragmentFollowListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINELAYOUT: {
                    if ("layout/fragment_mine_layout_0".equals(tag)) {
                        return new FragmentMineLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOINTLISTADAPTERITEM: {
                    if ("layout/fragment_point_list_adapter_item_0".equals(tag)) {
                        return new FragmentPointListAdapterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_point_list_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOINTLISTLAYOUT: {
                    if ("layout/fragment_point_list_layout_0".equals(tag)) {
                        // Last case: local numbers 1 through 32 each have exactly one case, in the
                        // same order as the static block.
                        return new FragmentPointListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_point_list_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every mapped number
        // from 1 to 32 has a case, and every case either returns or throws.
        return null;
    }

    /**
     * Variant for a binding whose layout has several root views. Only views[0] supplies the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup or tag check.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout only the presence of the first view's tag is checked. A tagged
            // first view still ends at the null return, because the switch below has no cases.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same exception type and message as the single-view method, so an untagged root
                // fails the same way through either path.
                throw new RuntimeException("view must have a tag");
            }
            // No layout here is mapped to a binding with several roots, so every local number
            // passes through this switch without a match.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: a tag such as "layout/activity_feedback_0" maps
     * to R.layout.activity_feedback. A null tag returns 0 without touching the map, and an unknown
     * tag also gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static initializer, so the 32 entries
        // are built on the first call to this method and not when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test. Unboxing a null from the map directly
        // would throw NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table, not a placeholder
        // name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the other packages whose binding layouts this module relies on. New
     * instances are created on every call, and the capacity of 6 fits the six entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // Each entry uses a fully qualified name because every one of these classes has the same
        // simple name, DataBinderMapperImpl, and would clash with this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.alrilio.baidubos.DataBinderMapperImpl());
        result.add(new com.alrilio.common.DataBinderMapperImpl());
        result.add(new com.alrilio.library.DataBinderMapperImpl());
        result.add(new com.alrilio.pub_mod.DataBinderMapperImpl());
        // The caller receives a new mutable ArrayList in the order the mappers were added. No list
        // is shared between calls.
        return result;
    }

    /**
     * Binding variable ids from BR and their names. The initial capacity of 6 matches the number
     * of entries.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by the int ids from BR, with each name string as the value. convertBrIdToString
         * reads this array directly, and the static block fills it the first time that method
         * touches the holder.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // The names are case-sensitive and returned exactly as stored, for example
            // BR.RechargeActBean gives "RechargeActBean".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.RechargeActBean, "RechargeActBean");
            sKeys.put(BR.onClick, "onClick");
            sKeys.put(BR.payModel, "payModel");
            sKeys.put(BR.personalHomeBean, "personalHomeBean");
            sKeys.put(BR.title, "title");
        }
    }

    /**
     * Holds the tag-to-layout map for getLayoutId. As a nested static class it is initialised on
     * first access, so building the table waits until a tag is actually looked up.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys must be exactly the tag literals tested in getDataBinder, and values the same
         * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. That way a tag resolved here and
         * passed back as layoutId selects the matching case.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // The fully qualified R here names this file's own package, so it resolves to the same
            // resource class as the unqualified R used in the outer static block.
            sKeys.put("layout/act_diamond_xchange_adapter_item_0", com.alrilio.mine.R.layout.act_diamond_xchange_adapter_item);
            sKeys.put("layout/act_exchange_record_adapter_item_0", com.alrilio.mine.R.layout.act_exchange_record_adapter_item);
            sKeys.put("layout/act_points_mall_adapter_item_0", com.alrilio.mine.R.layout.act_points_mall_adapter_item);
            sKeys.put("layout/act_withdraw_record_adapter_item_0", com.alrilio.mine.R.layout.act_withdraw_record_adapter_item);
            sKeys.put("layout/activity_about_us_0", com.alrilio.mine.R.layout.activity_about_us);
            sKeys.put("layout/activity_account_cancellation_0", com.alrilio.mine.R.layout.activity_account_cancellation);
            sKeys.put("layout/activity_adapter_recharge_item_0", com.alrilio.mine.R.layout.activity_adapter_recharge_item);
            sKeys.put("layout/activity_alipay_binding_0", com.alrilio.mine.R.layout.activity_alipay_binding);
            sKeys.put("layout/activity_bank_card_binding_0", com.alrilio.mine.R.layout.activity_bank_card_binding);
            sKeys.put("layout/activity_black_list_0", com.alrilio.mine.R.layout.activity_black_list);
            sKeys.put("layout/activity_charge_setting_0", com.alrilio.mine.R.layout.activity_charge_setting);
            sKeys.put("layout/activity_diamond_details_0", com.alrilio.mine.R.layout.activity_diamond_details);
            sKeys.put("layout/activity_diamond_exchange_0", com.alrilio.mine.R.layout.activity_diamond_exchange);
            sKeys.put("layout/activity_edit_data_0", com.alrilio.mine.R.layout.activity_edit_data);
            sKeys.put("layout/activity_edit_details_0", com.alrilio.mine.R.layout.activity_edit_details);
            sKeys.put("layout/activity_exchange_record_0", com.alrilio.mine.R.layout.activity_exchange_record);
            sKeys.put("layout/activity_feedback_0", com.alrilio.mine.R.layout.activity_feedback);
            sKeys.put("layout/activity_follow_and_fans_list_0", com.alrilio.mine.R.layout.activity_follow_and_fans_list);
            sKeys.put("layout/activity_my_wallet_0", com.alrilio.mine.R.layout.activity_my_wallet);
            sKeys.put("layout/activity_personal_home_0", com.alrilio.mine.R.layout.activity_personal_home);
            sKeys.put("layout/activity_points_list_0", com.alrilio.mine.R.layout.activity_points_list);
            sKeys.put("layout/activity_points_mall_0", com.alrilio.mine.R.layout.activity_points_mall);
            sKeys.put("layout/activity_receive_gift_0", com.alrilio.mine.R.layout.activity_receive_gift);
            sKeys.put("layout/activity_recharge_0", com.alrilio.mine.R.layout.activity_recharge);
            sKeys.put("layout/activity_setting_0", com.alrilio.mine.R.layout.activity_setting);
            sKeys.put("layout/activity_withdrawa_0", com.alrilio.mine.R.layout.activity_withdrawa);
            sKeys.put("layout/activity_withdrawal_record_0", com.alrilio.mine.R.layout.activity_withdrawal_record);
            sKeys.put("layout/fragment_fans_list_0", com.alrilio.mine.R.layout.fragment_fans_list);
            sKeys.put("layout/fragment_follow_list_0", com.alrilio.mine.R.layout.fragment_follow_list);
            sKeys.put("layout/fragment_mine_layout_0", com.alrilio.mine.R.layout.fragment_mine_layout);
            sKeys.put("layout/fragment_point_list_adapter_item_0", com.alrilio.mine.R.layout.fragment_point_list_adapter_item);
            // Last of the 32 entries. If a layout is added elsewhere without an entry here,
            // getLayoutId returns 0 for its tag while getDataBinder still accepts that tag.
            sKeys.put("layout/fragment_point_list_layout_0", com.alrilio.mine.R.layout.fragment_point_list_layout);
        }
    }
}
