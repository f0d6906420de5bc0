/*
 * Binds the activity_update layout's views to two variables: a nullable force-update flag and a
 * ClickListener. Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock,
 * notifies observers and requests a rebind. executeBindings then takes a snapshot of the flags,
 * clears them, and applies only the work those bits call for. Clicks on tvUpdate and
 * ivCancelUpdateApp arrive through two callback objects with source ids 1 and 2, and both are
 * forwarded to the current mOnClick. The listener is read when the click happens, so swapping it
 * needs no rebind of the views.
 */
package com.alrilio.kchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding implements com.alrilio.kchat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 11 of the bindings array; slots 0 to 2 are not in this
        // table and hold the root layout, tvUpdate and ivCancelUpdateApp, as the constructor's
        // casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_update_info, 3);
        sViewsWithIds.put(R.id.title_iv, 4);
        sViewsWithIds.put(R.id.tv_update_title, 5);
        sViewsWithIds.put(R.id.version_tv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.common_update_info, 8);
        sViewsWithIds.put(R.id.ll_app_update_progress, 9);
        sViewsWithIds.put(R.id.main_progress, 10);
        sViewsWithIds.put(R.id.tv_download_apk, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached in executeBindings; each one carries a source
     * id, so a single callback method can tell which view was clicked.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the array size, one slot for each index 0 to 11 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass parameter expects, so the slot numbers here
     * must agree with sViewsWithIds and the layout.
     */
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags on the views the binding touches directly, and setRootTag then marks the
        // root so that it can later be matched to this binding.
        this.ivCancelUpdateApp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // source id 1: tvUpdate, source id 2: ivCancelUpdateApp
        mCallback5 = new com.alrilio.kchat.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.alrilio.kchat.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full-rebind bit set here makes
        // executeBindings attach mCallback5 and mCallback6 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4 alone; 0x4 passes both the visibility check
                // (mask 0x5) and the listener check, so one pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work as pending whenever any dirty bit is set, for example right after
            // construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 routes to setIsForceUpdate and 4 to setOnClick. Any other id returns
        // false, and the cast throws ClassCastException if the value's type does not match.
        if (3 == variableId) {
            setIsForceUpdate((Boolean) variable);
        }
        else if (4 == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsForceUpdate(@Nullable Boolean IsForceUpdate) {
        this.mIsForceUpdate = IsForceUpdate;
        synchronized(this) {
            // The OR keeps bits that are already pending, so setting both variables before the
            // rebind runs leaves 0x3 and both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copies and clears the flags inside the lock, so a setter that runs during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isForceUpdate = mIsForceUpdate;
        int isForceUpdateViewVISIBLEViewGONE = 0;
        com.alrilio.common.base.ClickListener onClick = mOnClick;

        // Mask 0x5 fires on a force-update change (0x1) or a full rebind (0x4); a change to
        // onClick alone (0x2) skips this block because the listener is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isForceUpdate
                boolean isForceUpdate1 = false;
                // safeUnbox turns a null Boolean into false; for example, null gives VISIBLE and
                // Boolean.TRUE gives GONE for the cancel view.
                isForceUpdate1 = androidx.databinding.ViewDataBinding.safeUnbox(isForceUpdate);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isForceUpdate1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isForceUpdate ? View.GONE : View.VISIBLE
                isForceUpdateViewVISIBLEViewGONE = ((isForceUpdate1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivCancelUpdateApp.setVisibility(isForceUpdateViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCancelUpdateApp.setOnClickListener(mCallback6);
            this.tvUpdate.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean onClickJavaLangObjectNull = false;
                // Reading the field once means the null check and the call use the same reference
                // even if setOnClick runs in between; a null listener makes the click do nothing.
                com.alrilio.common.base.ClickListener onClick = mOnClick;


                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean onClickJavaLangObjectNull = false;
                com.alrilio.common.base.ClickListener onClick = mOnClick;


                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // 0x1: isForceUpdate, 0x2: onClick, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
