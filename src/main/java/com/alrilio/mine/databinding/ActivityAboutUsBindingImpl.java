/*
 * Connects both link texts to one shared click listener through two callback objects carrying
 * source ids 1 and 2. invalidateAll sets both flag bits, and only bit 0x2 guards the step that
 * installs the callbacks. setOnClick sets just bit 0x1. A tap runs _internalCallbackOnClick, which
 * reads the current listener and forwards the tapped view.
 */
package com.alrilio.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.alrilio.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar (slot 3) and version text (slot 4) are listed; the links fill slots 1
        // and 2 without an id entry, and the root is slot 0, giving five slots.
        sViewsWithIds.put(R.id.toolbar_normal, 3);
        sViewsWithIds.put(R.id.mAboutUsVersionDate, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[3]
            );
        // Tags are cleared on exactly the views found without an id entry: the two links and the
        // root.
        this.mAboutUsPrivacyPolicy.setTag(null);
        this.mAboutUsUserAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.alrilio.mine.generated.callback.OnClickListener(this, 1);
        // In executeBindings, source id 1 goes to the privacy policy link and id 2 to the user
        // agreement link; the id selects the branch in _internalCallbackOnClick.
        mCallback101 = new com.alrilio.mine.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets bit 0x1 for the listener and bit 0x2 for attaching the callbacks, so
                // the next pass installs them.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is still set, for example after setOnClick until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted; any other id returns false and changes nothing. A value
        // that is not a ClickListener fails the cast.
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
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only bit 0x1 is set here, so a listener change does not reattach the callbacks,
            // which read mOnClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the onClick property are told before the rebind is requested.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after invalidateAll the flags are 0x3, and 0x3 & 0x2 is 2, so the callbacks
        // are attached; after setOnClick alone they are 0x1, and 0x1 & 0x2 is 0, so this pass sets
        // nothing.
        com.alrilio.common.base.ClickListener onClick = mOnClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mAboutUsPrivacyPolicy.setOnClickListener(mCallback100);
            this.mAboutUsUserAgreement.setOnClickListener(mCallback101);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback object that received the tap; ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClick
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                // The listener is read at tap time: a null listener makes the tap a no-op, and a
                // listener set after binding still gets later taps.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {



                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            // Same path as case 1, for the user agreement link; both links reach the same
            // listener, each passing its own view.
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
    //end
}
