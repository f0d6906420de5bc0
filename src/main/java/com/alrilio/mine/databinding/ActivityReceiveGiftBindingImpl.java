/*
 * Binds the receive-gift screen's layout to its view fields and keeps a dirty-flag record of
 * pending refreshes. The constructor finds seven views in one pass over the inflated tree. It
 * hands six of them to the parent class in a fixed order, then marks everything dirty so a rebind
 * is scheduled. Here executeBindings only clears the flags, so no view is updated from data. The
 * onClick variable is stored but never pushed into a view.
 */
package com.alrilio.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class ActivityReceiveGiftBindingImpl extends ActivityReceiveGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings returns. Slot 0 holds the
        // root layout, which is why 7 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbarLayout, 1);
        sViewsWithIds.put(R.id.mBackButton, 2);
        sViewsWithIds.put(R.id.mUserAvatar, 3);
        sViewsWithIds.put(R.id.mUserName, 4);
        sViewsWithIds.put(R.id.mReceiveTotalNum, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReceiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order rather than slot order, so
        // bindings[2], the back button, comes first. A view whose real type differs from its cast
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending onClick bit with the single
                // refresh-all bit.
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
        // Only the onClick id is accepted. Any other id returns false, which tells the caller the
        // variable was not used.
        if (BR.onClick == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        // Stores the listener without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mOnClick = OnClick;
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
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
