/*
 * Binding for the activity_edit_details layout: the toolbar and two EditText views, each paired
 * with a TextView and a ConstraintLayout Group, are held as final public fields. The static
 * inflate and bind factories pass the layout resource to ViewDataBinding, which creates the
 * concrete subclass and fills these fields through the protected constructor. No bindable variable
 * is declared, so callers work with the views directly.
 */
package com.alrilio.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.widget.NormalToolbarView;
import com.alrilio.mine.R;

public abstract class ActivityEditDetailsBinding extends ViewDataBinding {

    /**
     * The name is kept as it stands. As a ConstraintLayout Group, changing its visibility also
     * changes the visibility of the views it references.
     */
    @NonNull
    public final Group declarationCroup;

    @NonNull
    public final EditText declarationEt;

    @NonNull
    public final TextView declarationNumberTv;

    @NonNull
    public final EditText nameEt;

    @NonNull
    public final Group nameGroup;

    @NonNull
    public final TextView nameNumberTv;

    @NonNull
    public final NormalToolbarView toolbarNormal;

    /**
     * The parameter order must match the order in which the subclass passes views from its
     * bindings array.
     */
    protected ActivityEditDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group declarationCroup, EditText declarationEt, TextView declarationNumberTv,
        EditText nameEt, Group nameGroup, TextView nameNumberTv, NormalToolbarView toolbarNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declarationCroup = declarationCroup;
        this.declarationEt = declarationEt;
        this.declarationNumberTv = declarationNumberTv;
        this.nameEt = nameEt;
        this.nameGroup = nameGroup;
        this.nameNumberTv = nameNumberTv;
        this.toolbarNormal = toolbarNormal;
    }

    @NonNull
    public static ActivityEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, the layout parameters of the layout's top element are not applied.
     */
    @NonNull
    @Deprecated
    public static ActivityEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null root and attachToRoot false, so the caller must add the returned root view to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditDetailsBinding>inflateInternal(inflater, R.layout.activity_edit_details, null, false, component);
    }

    /**
     * Wraps an already inflated activity_edit_details view using the default component.
     */
    public static ActivityEditDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditDetailsBinding)bind(component, view, R.layout.activity_edit_details);
    }
}
