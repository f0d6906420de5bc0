/*
 * Implements the toolbar_normal binding. mapBindings yields a single slot, the root
 * NormalToolbarView, and the title moves from setTitle or setVariable into mTitle, then into
 * NormalToolbarView.setTitle during executeBindings. Dirty bits link the two steps: setTitle and
 * invalidateAll set bits under a lock, and executeBindings copies and clears them before it
 * applies the title.
 */
package com.alrilio.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.common.BR;

public class ToolbarNormalBindingImpl extends ToolbarNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup table is needed, because the only bound view is the root itself.
        sViewsWithIds = null;
    }

    public ToolbarNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view. The 0 local fields means nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.alrilio.common.widget.NormalToolbarView) bindings[0]
            );
        this.toolbarNormal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.title is accepted, and the cast throws ClassCastException for a non-String
        // value. Any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets the title bit. notifyPropertyChanged informs listeners on this binding, and the
            // toolbar itself changes later, when the requested rebind runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags inside the lock, so a setTitle that arrives during
            // the pass sets its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // The 0x3 mask covers both a title change and a full invalidate. After setTitle("Home")
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the toolbar receives "Home". With the
        // flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarNormal.setTitle(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
