/*
 * Binding for the activity_exchange_record layout: holds a back ImageView, the currentIntegralTv
 * TextView, a RecyclerView and a SwipeRefreshLayout as final public fields. The static inflate and
 * bind factories pass the layout resource to ViewDataBinding, which creates the concrete subclass
 * and fills these fields through the protected constructor. No bindable variable is declared, so
 * the activity configures the views directly.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrilio.mine.R;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView currentIntegralTv;

    @NonNull
    public final RecyclerView exchangeRecordActRecycler;

    /**
     * The m prefix notwithstanding, this is a public final view field like the others, set once in
     * the constructor.
     */
    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Views must be passed in this parameter order, because the subclass fills them by position
     * from its bindings array.
     */
    protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, TextView currentIntegralTv,
        RecyclerView exchangeRecordActRecycler, SwipeRefreshLayout mSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.currentIntegralTv = currentIntegralTv;
        this.exchangeRecordActRecycler = exchangeRecordActRecycler;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated layout becomes a child of
     * root.
     */
    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null root and no attachment, so the caller must place the returned root
     * view.
     */
    @NonNull
    @Deprecated
    public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, component);
    }

    public static ActivityExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view's binding was created for activity_exchange_record.
     */
    @Deprecated
    public static ActivityExchangeRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityExchangeRecordBinding)bind(component, view, R.layout.activity_exchange_record);
    }
}
