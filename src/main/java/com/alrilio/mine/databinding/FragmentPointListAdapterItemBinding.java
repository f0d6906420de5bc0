/*
 * Declares the typed binding for the point-list row layout, holding six view references as public
 * final fields that a subclass supplies through the protected constructor. Every static inflate
 * and bind overload ends in a ViewDataBinding helper tied to
 * R.layout.fragment_point_list_adapter_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

public abstract class FragmentPointListAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView createTimeTv;
    @NonNull
    public final TextView diamondBalanceTv;
    @NonNull
    public final TextView integralTv;
    @NonNull
    public final TextView orderDescTv;
    @NonNull
    public final LinearLayout pointsItemHeader;
    @NonNull
    public final TextView timeTv;

    /**
     * Fields are set once here and never change; _localFieldCount is forwarded so the base class
     * can size its observed-field storage.
     */
    protected FragmentPointListAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createTimeTv, TextView diamondBalanceTv, TextView integralTv, TextView orderDescTv, LinearLayout pointsItemHeader, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTimeTv = createTimeTv;
        this.diamondBalanceTv = diamondBalanceTv;
        this.integralTv = integralTv;
        this.orderDescTv = orderDescTv;
        this.pointsItemHeader = pointsItemHeader;
        this.timeTv = timeTv;
    }
    /**
     * root supplies layout parameters for the inflated row, and attachToRoot decides whether the
     * row is also added to root.
     */
    public static FragmentPointListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointListAdapterItemBinding>inflateInternal(inflater, R.layout.fragment_point_list_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPointListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentPointListAdapterItemBinding>inflateInternal(inflater, R.layout.fragment_point_list_adapter_item, null, false, component);
    }
    public static FragmentPointListAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPointListAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_point_list_adapter_item layout.
        return (FragmentPointListAdapterItemBinding)bind(component, view, R.layout.fragment_point_list_adapter_item);
    }
}
