/*
 * Implements the binding for layout_city_wheel, which only looks up views. It declares no
 * variables and observes no fields, so a binding pass just clears the dirty bits. The constructor
 * runs mapBindings over the root to fill a seven-slot array, passes the cast slots to the parent
 * constructor, attaches itself to the root and marks itself dirty.
 */
package com.alrilio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.R;

public class LayoutCityWheelBindingImpl extends LayoutCityWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these numbers must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.province, 1);
        sViewsWithIds.put(R.id.city, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.is_ok_tv, 6);
    }

    public LayoutCityWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCityWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which becomes sideLay. Slots 1 to 6 follow
        // sViewsWithIds; for example, R.id.city maps to 2 and so becomes city. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.sideLay.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so that a first pass of executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags, under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
