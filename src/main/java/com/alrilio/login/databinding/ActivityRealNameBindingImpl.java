/*
 * Maps the 14 views of the real-name layout by tag and id, passes them to the
 * ActivityRealNameBinding constructor, and wires the two entry TextViews to click callbacks. A
 * dirty-flag long records what must be rebound. invalidateAll and setOnClick set bits and request
 * a rebind, and executeBindings later clears the flags and attaches the listeners. Each click
 * reaches _internalCallbackOnClick with a source id and is passed to whatever onClick holds at
 * that moment.
 */
package com.alrilio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilio.login.BR;
import com.alrilio.login.R;

/**
 * Binds the real-name hub. Both entries send their clicks to the single onClick variable, which
 * tells them apart by the View it receives.
 */
public class ActivityRealNameBindingImpl extends ActivityRealNameBinding implements com.alrilio.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 hold the bound entries, slot 0 the root; the rest only have ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 3);
        sViewsWithIds.put(R.id.tips, 4);
        sViewsWithIds.put(R.id.id_view, 5);
        sViewsWithIds.put(R.id.id_iv, 6);
        sViewsWithIds.put(R.id.id_title, 7);
        sViewsWithIds.put(R.id.id_content, 8);
        sViewsWithIds.put(R.id.phone_view, 9);
        sViewsWithIds.put(R.id.phone_iv, 10);
        sViewsWithIds.put(R.id.phone_title, 11);
        sViewsWithIds.put(R.id.phone_content, 12);
        sViewsWithIds.put(R.id.tips_v2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Both callbacks are built once in the constructor, each carrying the source id, 1 or 2, that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback2;

    public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to watch. The slots are cast in
        // the base constructor's parameter order, not in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[3]
            );
        // mapBindings found these views by their binding tags; the tags are cleared once found.
        this.goIdTv.setTag(null);
        this.goPhoneTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alrilio.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.alrilio.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with just the full-invalidation bit 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable is accepted; any other id returns false so the caller knows it
        // was not set. A value that is not a ClickListener fails the cast.
        if (BR.onClick == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 marks onClick as changed, yet executeBindings ignores it: the callbacks read
            // mOnClick at click time, so nothing needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        // requestRebind schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation, since they never change
        // afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.goIdTv.setOnClickListener(mCallback1);
            this.goPhoneTv.setOnClickListener(mCallback2);
        }
    }
    // listener callback implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with: 1 for goIdTv and 2 for goPhoneTv.
        // Both cases forward the same way.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // onClick
        com.alrilio.common.base.ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;

        onClickJavaLangObjectNull = (onClick) != (null);
        // Before setOnClick is called, the click is dropped.
        if (onClickJavaLangObjectNull) {

            onClick.onClick(callbackArg_0);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // onClick
        com.alrilio.common.base.ClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.onClick(callbackArg_0);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
