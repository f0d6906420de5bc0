/*
 * Builds the activity_wave_view binding by having mapBindings collect the root and three id-mapped
 * views into a four-slot array. The constructor casts those slots into the superclass's handles.
 * With no variables, invalidateAll only sets bit 0x1 and requests a rebind, and executeBindings
 * only clears the flags. The lock on this keeps the two from overwriting each other's writes.
 */
package com.alrilio.kchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

public class ActivityWaveViewBindingImpl extends ActivityWaveViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from these ids, and slot 0 is the root RelativeLayout, which is why
        // mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.wave_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWaveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 goes to back, 2 to title and 1 to waveView, following the id table above.
     */
    private ActivityWaveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.alrilio.common.widget.WaveView) bindings[1]
            );
        // The root tag is cleared, and setRootTag then ties the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit so that a rebind is scheduled and hasPendingBindings
                // reports true until it runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Only resets the flags; there are no views to update, so a rebind has no visible
            // effect.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
