/*
 * Finds the four views by id, clears the root's tag and marks itself dirty. The layout has no
 * variables or expressions, so each rebind pass only resets the dirty flag. setVariable refuses
 * every id and onFieldChange reports nothing, since there is nothing to observe.
 */
package com.alrilio.kchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

public class ActivityPersonaldYnamicsBindingImpl extends ActivityPersonaldYnamicsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 receive the views with these ids and slot 0 is the root, hence the array
        // size of 5 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personald_back, 1);
        sViewsWithIds.put(R.id.tv_personal_title, 2);
        sViewsWithIds.put(R.id.personal_swipe, 3);
        sViewsWithIds.put(R.id.permission_recycler, 4);
    }

    public ActivityPersonaldYnamicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPersonaldYnamicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: the recycler from slot 4, the swipe layout
        // from 3, the image from 1 and the text from 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the pass, so hasPendingBindings reports true
        // until it runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; without it hasPendingBindings would stay true.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
