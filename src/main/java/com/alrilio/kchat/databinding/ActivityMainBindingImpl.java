/*
 * Implements the main screen binding. The constructor finds the views, wires four click callbacks
 * and marks everything dirty; the runtime's rebind pass then calls executeBindings. Dirty bits in
 * mDirtyFlags record what changed, and setters and the pass both touch them inside
 * synchronized(this). executeBindings sets the click listeners only on a full invalidation.
 * Changing the listener needs no view work, because each click reads mOnClick at the moment it
 * happens.
 */
package com.alrilio.kchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

/**
 * The four tab click areas report to _internalCallbackOnClick with their own source id, which
 * passes the clicked view on to the bound ClickListener.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.alrilio.kchat.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 14 hold the views found by id;
        // slot 0 is the root, and slots 1 to 4 hold the four click areas, which mapBindings finds
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_frame, 5);
        sViewsWithIds.put(R.id.iv_y, 6);
        sViewsWithIds.put(R.id.tv_y, 7);
        sViewsWithIds.put(R.id.iv_d, 8);
        sViewsWithIds.put(R.id.tv_d, 9);
        sViewsWithIds.put(R.id.iv_l, 10);
        sViewsWithIds.put(R.id.tv_l, 11);
        sViewsWithIds.put(R.id.tv_rong_message, 12);
        sViewsWithIds.put(R.id.iv_w, 13);
        sViewsWithIds.put(R.id.tv_w, 14);
    }
    /**
     * The root RelativeLayout, kept only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One callback per click area, each carrying its source id back to _internalCallbackOnClick;
     * they are created once and reused across rebinds.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, four tagged click areas and ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order; for example, viewY
        // comes last although it sits in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.viewD.setTag(null);
        this.viewL.setTag(null);
        this.viewW.setTag(null);
        this.viewY.setTag(null);
        setRootTag(root);
        // source id 1: viewY, 2: viewD, 3: viewL, 4: viewW
        mCallback1 = new com.alrilio.kchat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.alrilio.kchat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.alrilio.kchat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.alrilio.kchat.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidation bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains; that is the bit
                // executeBindings needs to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id that setOnClick reports through notifyPropertyChanged; any other id is
        // refused and false is returned.
        if (4 == variableId) {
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
            // Bit 0x1 marks the listener as changed, but executeBindings does no view work for it
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners below are set only when bit 0x2 is present, which after construction
        // happens only through invalidateAll. A setOnClick alone sets 0x1, so the views keep their
        // callbacks and the new listener is picked up at click time.
        com.alrilio.common.base.ClickListener onClick = mOnClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.viewD.setOnClickListener(mCallback2);
            this.viewL.setOnClickListener(mCallback3);
            this.viewW.setOnClickListener(mCallback4);
            this.viewY.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case handles one click area; for example, a tap on viewD arrives with sourceId 2.
        // An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean onClickJavaLangObjectNull = false;
                // Reads mOnClick once, so the null check and the call use the same value even if
                // setOnClick runs between them; with no listener the click is dropped.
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
            case 3: {
                // localize variables for thread safety
                boolean onClickJavaLangObjectNull = false;
                com.alrilio.common.base.ClickListener onClick = mOnClick;


                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
