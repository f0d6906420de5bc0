/*
 * Binds the profile-style screen layout rooted at a ConstraintLayout: the constructor collects 23
 * view references, gives them to the superclass, and builds nine click callbacks that all route
 * back into _internalCallbackOnClick. Clicks are forwarded to whatever ClickListener mOnClick
 * holds at click time, so replacing it takes effect without re-attaching anything. Dirty bit 0x1
 * is set by setOnClick and bit 0x2 by invalidateAll; executeBindings attaches the nine listeners
 * only when bit 0x2 is set. mDirtyFlags is read and written under synchronized(this), so setters
 * and the rebind pass can run on different threads.
 */
package com.alrilio.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding implements com.alrilio.mine.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indices in the bindings array for views that have an id but
     * no tag; slots 0 to 9 come from the tagged views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.icon_iv, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.id_tv, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.money_icon, 15);
        sViewsWithIds.put(R.id.diamonds_icon, 16);
        sViewsWithIds.put(R.id.item, 17);
        sViewsWithIds.put(R.id.relay_iv, 18);
        sViewsWithIds.put(R.id.gift_iv, 19);
        sViewsWithIds.put(R.id.customer_iv, 20);
        sViewsWithIds.put(R.id.customer_arrow, 21);
        sViewsWithIds.put(R.id.setting_iv, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 23 slots, one past the
     * highest index 22 used above, so every listed view has a place.
     */
    public FragmentMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Each slot is cast to the type the superclass expects, in the superclass's parameter
        // order; the 0 says this binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // again.
        this.customerView.setTag(null);
        this.diamondsView.setTag(null);
        this.editV.setTag(null);
        this.fansTv.setTag(null);
        this.followTv.setTag(null);
        this.giftView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyView.setTag(null);
        this.relayView.setTag(null);
        this.settingView.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.alrilio.mine.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.alrilio.mine.generated.callback.OnClickListener(this, 9);
        mCallback23 = new com.alrilio.mine.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.alrilio.mine.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.alrilio.mine.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.alrilio.mine.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.alrilio.mine.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.alrilio.mine.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.alrilio.mine.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first rebind finds all nine final callback fields already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every flag with bit 0x2 alone, the full-rebind bit that
                // executeBindings checks; a pending 0x1 is dropped because nothing reads it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the all-ones initial value reports pending until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClick is the only variable this layout declares; any other id returns false so the
        // caller can tell it was ignored.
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
        // Stored before the flag is set, so a click or rebind that sees the flag also sees the new
        // listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 alone causes no work in executeBindings, because the callbacks read mOnClick
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        // Queues a rebind even though the only branch in executeBindings needs bit 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a flag set while bindings run is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrilio.common.base.ClickListener onClick = mOnClick;

        // Reached after invalidateAll: the constructor leaves flags at 0x2, so all nine listeners
        // get attached once. A later setOnClick leaves only 0x1 set, so nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.customerView.setOnClickListener(mCallback24);
            this.diamondsView.setOnClickListener(mCallback21);
            this.editV.setOnClickListener(mCallback17);
            this.fansTv.setOnClickListener(mCallback19);
            this.followTv.setOnClickListener(mCallback18);
            this.giftView.setOnClickListener(mCallback23);
            this.moneyView.setOnClickListener(mCallback20);
            this.relayView.setOnClickListener(mCallback22);
            this.settingView.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Every case does the same thing: it forwards the clicked view to the current mOnClick, or
     * does nothing if that is null. The receiver tells the views apart only by the View argument.
     * Source ids outside 1 to 9 match no case and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                // The null check and the call use the same local reference, so setOnClick(null) on
                // another thread between them cannot cause a NullPointerException.
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.alrilio.common.base.ClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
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
