/*
 * Declares the binding type for the rong_main_fragment layout on top of the data binding library:
 * nineteen final view fields for the main fragment's icons, their wrapping layouts, their labels
 * and a FrameLayout container. The static inflate and bind overloads never construct the type
 * themselves; they hand the layout id and a binding component to ViewDataBinding, which inflates
 * or maps the views and returns the concrete binding, cast to this type. Overloads without a
 * component use DataBindingUtil's default component, and the overloads taking an explicit
 * component are marked deprecated. The fields are set once in the constructor and never change
 * afterwards.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.rongim.R;

public abstract class RongMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView diamondRecharge;

    @NonNull
    public final LinearLayout diamondRechargeLin;

    @NonNull
    public final TextView diamondsMeTv;

    @NonNull
    public final TextView likeMeTv;

    @NonNull
    public final ImageView loveMeImage;

    @NonNull
    public final LinearLayout loveMeImageLin;

    @NonNull
    public final TextView onlineMeTv;

    @NonNull
    public final ImageView onlineReminderImage;

    @NonNull
    public final LinearLayout onlineReminderImageLin;

    @NonNull
    public final TextView rechargeMeTv;

    @NonNull
    public final ImageView rechargeReminderImage;

    @NonNull
    public final LinearLayout rechargeReminderImageLin;

    @NonNull
    public final TextView systemMeTv;

    @NonNull
    public final ImageView systemNotificationImage;

    @NonNull
    public final LinearLayout systemNotificationImageLin;

    @NonNull
    public final TextView visitMeTv;

    @NonNull
    public final ImageView visitorImage;

    @NonNull
    public final LinearLayout visitorImageLin;

    /**
     * Callers pass each view already resolved and cast; the first three arguments go to
     * ViewDataBinding, where _localFieldCount is the number of observable fields the binding
     * tracks, and the rest fill the fields in declaration order.
     */
    protected RongMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout container, ImageView diamondRecharge, LinearLayout diamondRechargeLin,
                                      TextView diamondsMeTv, TextView likeMeTv, ImageView loveMeImage,
                                      LinearLayout loveMeImageLin, TextView onlineMeTv, ImageView onlineReminderImage,
                                      LinearLayout onlineReminderImageLin, TextView rechargeMeTv,
                                      ImageView rechargeReminderImage, LinearLayout rechargeReminderImageLin,
                                      TextView systemMeTv, ImageView systemNotificationImage,
                                      LinearLayout systemNotificationImageLin, TextView visitMeTv,
                                      ImageView visitorImage, LinearLayout visitorImageLin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.diamondRecharge = diamondRecharge;
        this.diamondRechargeLin = diamondRechargeLin;
        this.diamondsMeTv = diamondsMeTv;
        this.likeMeTv = likeMeTv;
        this.loveMeImage = loveMeImage;
        this.loveMeImageLin = loveMeImageLin;
        this.onlineMeTv = onlineMeTv;
        this.onlineReminderImage = onlineReminderImage;
        this.onlineReminderImageLin = onlineReminderImageLin;
        this.rechargeMeTv = rechargeMeTv;
        this.rechargeReminderImage = rechargeReminderImage;
        this.rechargeReminderImageLin = rechargeReminderImageLin;
        this.systemMeTv = systemMeTv;
        this.systemNotificationImage = systemNotificationImage;
        this.systemNotificationImageLin = systemNotificationImageLin;
        this.visitMeTv = visitMeTv;
        this.visitorImage = visitorImage;
        this.visitorImageLin = visitorImageLin;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true, in which case the inflated view is also added to it.
     */
    @NonNull
    public static RongMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RongMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.rong_main_fragment and returns the binding the library
        // associates with that layout; the type argument only fixes the declared return type.
        return ViewDataBinding.<RongMainFragmentBinding>inflateInternal(inflater, R.layout.rong_main_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RongMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less deprecated overload with the default component: no root, no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RongMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null root and attach false mean the returned binding's view has no parent and no
        // parent-derived layout parameters.
        return ViewDataBinding.<RongMainFragmentBinding>inflateInternal(inflater, R.layout.rong_main_fragment, null, false, component);
    }

    @NonNull
    public static RongMainFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RongMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id; that method returns a general
        // ViewDataBinding, so the cast narrows it and fails if the view belongs to a different
        // layout.
        return (RongMainFragmentBinding)bind(component, view, R.layout.rong_main_fragment);
    }
}
