/*
 * Binding for the activity_edit_data layout: each text, image and toolbar view of the inflated
 * layout is held in a final public field, next to one bindable ClickListener. The static inflate
 * and bind factories pass the layout resource to ViewDataBinding, which builds the concrete
 * subclass and hands the views to the protected constructor in declared order. Callers then call
 * setOnClick, which the subclass implements. The subclass attaches click handling only to the
 * plain Tv fields and to the two up fields, not to the MessageTv ones.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.base.ClickListener;
import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.mine.R;

public abstract class ActivityEditDataBinding extends ViewDataBinding {

    @NonNull
    public final TextView ageMessageTv;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final TextView constellationMessageTv;

    @NonNull
    public final TextView constellationTv;

    @NonNull
    public final TextView dataTv;

    /**
     * This is the only label held as an AppCompatTextView rather than a plain TextView, so code
     * that reads it must use that type.
     */
    @NonNull
    public final AppCompatTextView declarationMessageTv;

    @NonNull
    public final TextView declarationTv;

    @NonNull
    public final TextView educationMessageTv;

    @NonNull
    public final TextView educationTv;

    @NonNull
    public final TextView heightMessageTv;

    @NonNull
    public final TextView heightTv;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView incomeMessageTv;

    @NonNull
    public final TextView incomeTv;

    @NonNull
    public final ImageView mUserInfoCityImage;

    @NonNull
    public final TextView marriageMessageTv;

    @NonNull
    public final TextView marriageTv;

    @NonNull
    public final TextView nickNameMessageTv;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final TextView placeMessageTv;

    @NonNull
    public final TextView placeTv;

    @NonNull
    public final TextView sexMessageTv;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final NormalToolbarView toolbarNormal;

    @NonNull
    public final TextView upImageTv;

    @NonNull
    public final ImageView upVideoImage;

    @NonNull
    public final TextView upVideoTv;

    @NonNull
    public final ImageView videoIv;

    @NonNull
    public final TextView weightMessageTv;

    @NonNull
    public final TextView weightTv;

    @NonNull
    public final TextView workMessageTv;

    @NonNull
    public final TextView workTv;

    /**
     * Read by the subclass at click time rather than copied into each view, so it can be replaced
     * at any moment; while it is null, clicks do nothing.
     */
    @Bindable
    protected ClickListener mOnClick;

    /**
     * Views must arrive in exactly this parameter order, because the subclass fills them by
     * position from its bindings array; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ageMessageTv, TextView ageTv, TextView constellationMessageTv,
        TextView constellationTv, TextView dataTv, AppCompatTextView declarationMessageTv,
        TextView declarationTv, TextView educationMessageTv, TextView educationTv,
        TextView heightMessageTv, TextView heightTv, ImageView imageIv,
        TextView incomeMessageTv, TextView incomeTv, ImageView mUserInfoCityImage,
        TextView marriageMessageTv, TextView marriageTv, TextView nickNameMessageTv,
        TextView nickNameTv, TextView placeMessageTv, TextView placeTv, TextView sexMessageTv,
        TextView sexTv, NormalToolbarView toolbarNormal, TextView upImageTv, ImageView upVideoImage,
        TextView upVideoTv, ImageView videoIv, TextView weightMessageTv, TextView weightTv,
        TextView workMessageTv, TextView workTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageMessageTv = ageMessageTv;
        this.ageTv = ageTv;
        this.constellationMessageTv = constellationMessageTv;
        this.constellationTv = constellationTv;
        this.dataTv = dataTv;
        this.declarationMessageTv = declarationMessageTv;
        this.declarationTv = declarationTv;
        this.educationMessageTv = educationMessageTv;
        this.educationTv = educationTv;
        this.heightMessageTv = heightMessageTv;
        this.heightTv = heightTv;
        this.imageIv = imageIv;
        this.incomeMessageTv = incomeMessageTv;
        this.incomeTv = incomeTv;
        this.mUserInfoCityImage = mUserInfoCityImage;
        this.marriageMessageTv = marriageMessageTv;
        this.marriageTv = marriageTv;
        this.nickNameMessageTv = nickNameMessageTv;
        this.nickNameTv = nickNameTv;
        this.placeMessageTv = placeMessageTv;
        this.placeTv = placeTv;
        this.sexMessageTv = sexMessageTv;
        this.sexTv = sexTv;
        this.toolbarNormal = toolbarNormal;
        this.upImageTv = upImageTv;
        this.upVideoImage = upVideoImage;
        this.upVideoTv = upVideoTv;
        this.videoIv = videoIv;
        this.weightMessageTv = weightMessageTv;
        this.weightTv = weightTv;
        this.workMessageTv = workMessageTv;
        this.workTv = workTv;
    }

    /**
     * Implemented in the subclass, which stores the listener and marks the binding dirty; null is
     * allowed and turns click handling off.
     */
    public abstract void setOnClick(@Nullable ClickListener onClick);

    /**
     * Returns whatever setOnClick last stored, or null if it was never called.
     */
    @Nullable
    public ClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the layout is added to root as
     * its child.
     */
    @NonNull
    public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, layout parameters from the layout's top element are not applied.
     */
    @NonNull
    @Deprecated
    public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditDataBinding>inflateInternal(inflater, R.layout.activity_edit_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and must be added to a
     * hierarchy by the caller.
     */
    @NonNull
    public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditDataBinding>inflateInternal(inflater, R.layout.activity_edit_data, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated instead of inflating a new one.
     */
    public static ActivityEditDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's binding was created for activity_edit_data.
        return (ActivityEditDataBinding)bind(component, view, R.layout.activity_edit_data);
    }
}
