/*
 * Connects a list-item layout to a binding object with no variables, so binding only hands out its
 * views. A static table gives each view id a slot in the array that mapBindings fills from the
 * inflated root. The constructor passes those slots to the base class, then marks everything
 * dirty. executeBindings only clears the dirty flag, because no data flows into the views.
 */
package com.alrilio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.R;

public class ItemViewLayoutBindingImpl extends ItemViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so the ids take slots 1 to 5. This gives 6 slots in all, the
        // count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_left, 1);
        sViewsWithIds.put(R.id.tv_item_right_text, 2);
        sViewsWithIds.put(R.id.iv_item_left, 3);
        sViewsWithIds.put(R.id.iv_item_right, 4);
        sViewsWithIds.put(R.id.view_point, 5);
    }

    public ItemViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places each tagged or listed view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers come from the id table above, and the argument order follows the base
        // constructor. For example, iv_item_left lives in slot 3 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // The root's tag is cleared and then replaced with this binding, so a later bind on the
        // same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but the initial pass can ever need
                // rebinding.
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
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
