/*
 * Wires nine clickable rows of the settings screen to one shared ClickListener. The constructor
 * collects thirteen views and passes twelve to the parent. It also builds nine OnClickListener
 * wrappers, each carrying this object and a number equal to the slot of the row it serves. The
 * first rebind, triggered by invalidateAll, attaches those wrappers. When a row is tapped,
 * _internalCallbackOnClick reads mOnClick at that moment and forwards the view. Because the
 * listener is looked up on each click, replacing it with setOnClick takes effect at once without
 * re-attaching anything.
 */
package com.alrilio.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.alrilio.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are found by id here: slots 10 to 12. Slots 1 to 9, the clickable rows,
        // are not listed; mapBindings fills them from the binding tags those views carry. Slot 0
        // is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 10);
        sViewsWithIds.put(R.id.charge_setting_image, 11);
        sViewsWithIds.put(R.id.mClearCacheText, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback36;
    @NonNull
    private final View.OnClickListener mCallback37;
    @NonNull
    private final View.OnClickListener mCallback34;
    @NonNull
    private final View.OnClickListener mCallback35;
    @NonNull
    private final View.OnClickListener mCallback32;
    @NonNull
    private final View.OnClickListener mCallback33;
    @NonNull
    private final View.OnClickListener mCallback29;
    @NonNull
    private final View.OnClickListener mCallback30;
    @NonNull
    private final View.OnClickListener mCallback31;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first,
        // aboutSettingTv, comes from slot 7, and chargeSettingTv comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these rows, so they no longer carry
        // layout markers.
        this.aboutSettingTv.setTag(null);
        this.accountCancellationTv.setTag(null);
        this.beautySettingButton.setTag(null);
        this.blackSettingTv.setTag(null);
        this.chargeSettingTv.setTag(null);
        this.clearCacheTv.setTag(null);
        this.feedbackSettingTv.setTag(null);
        this.helpSettingTv.setTag(null);
        this.logoutTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every wrapper must exist before invalidateAll below, because the rebind it schedules
        // passes these fields to setOnClickListener. The number given is the sourceId that
        // _internalCallbackOnClick switches on. For example, mCallback36 with 8 serves
        // accountCancellationTv, which sits in slot 8.
        mCallback36 = new com.alrilio.mine.generated.callback.OnClickListener(this, 8);
        mCallback37 = new com.alrilio.mine.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.alrilio.mine.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.alrilio.mine.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.alrilio.mine.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.alrilio.mine.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.alrilio.mine.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.alrilio.mine.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.alrilio.mine.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh-all bit; executeBindings attaches the nine click wrappers
                // whenever this bit is set.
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
        // Only BR.onClick is accepted; every other id returns false.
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
            // Bit 0 records the listener change, but executeBindings acts only on bit 1, so no
            // listener is re-attached. Clicks pick up the new value straight from mOnClick.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks added to this binding that onClick changed.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, then views are updated outside it. A
        // flag set during the update therefore stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrilio.common.base.ClickListener onClick = mOnClick;

        // True on the first pass after construction or after any invalidateAll. For example, flags
        // 0x1 from setOnClick alone skip this block, while flags 0x3 enter it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aboutSettingTv.setOnClickListener(mCallback35);
            this.accountCancellationTv.setOnClickListener(mCallback36);
            this.beautySettingButton.setOnClickListener(mCallback30);
            this.blackSettingTv.setOnClickListener(mCallback31);
            this.chargeSettingTv.setOnClickListener(mCallback29);
            this.clearCacheTv.setOnClickListener(mCallback32);
            this.feedbackSettingTv.setOnClickListener(mCallback34);
            this.helpSettingTv.setOnClickListener(mCallback33);
            this.logoutTv.setOnClickListener(mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.alrilio.common.base.ClickListener mOnClick = this.mOnClick;
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (mOnClick) != (null);
                if (mOnClickJavaLangObjectNull) {
                    mOnClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
