/*
 * Binds the login screen's layout and gives six of its views a click listener: agreementTv,
 * btnLogin, imageView5, privateTv, rBt and rBtTwo. Every click goes to the single ClickListener
 * variable, mOnClick. The public constructor finds the views once with mapBindings. The private
 * constructor passes them to the parent class, builds six listeners numbered 1 to 6 and calls
 * invalidateAll. The first executeBindings pass attaches those listeners. After that, setOnClick
 * only swaps mOnClick, which each listener reads at click time. mDirtyFlags, guarded by this
 * binding's lock, records which work is still pending.
 */
package com.alrilio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilio.login.BR;
import com.alrilio.login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.alrilio.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots 7–13 in the
        // bindings array. Slot 0 is the root and slots 1–6 are the six views that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.vStart, 10);
        sViewsWithIds.put(R.id.tvOther, 11);
        sViewsWithIds.put(R.id.vEnd, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback18;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used, 13, so every index read in the private
        // constructor exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. With none, onFieldChange never receives
        // an id to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clears the lookup tag each bound view carried from the layout; setRootTag then stores
        // this binding on the root view.
        this.agreementTv.setTag(null);
        this.btnLogin.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privateTv.setTag(null);
        this.rBt.setTag(null);
        this.rBtTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.alrilio.login.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.alrilio.login.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.alrilio.login.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.alrilio.login.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.alrilio.login.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.alrilio.login.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the only bit executeBindings checks, which also
                // drops the all-ones start value.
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
        if (BR.onClick == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, for which executeBindings has no work. The views keep the same listener
     * objects, and those read mOnClick at each click, so passing null here just makes clicks do
     * nothing.
     */
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered (local field count 0), so nothing can report a change
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost. For example, after construction
        // dirtyFlags is 0x2 and all six setOnClickListener calls run; after a lone setOnClick it
        // is 0x1 and none run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrilio.common.base.ClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x2L) != 0) {
            this.agreementTv.setOnClickListener(mCallback17);
            this.btnLogin.setOnClickListener(mCallback13);
            this.imageView5.setOnClickListener(mCallback14);
            this.privateTv.setOnClickListener(mCallback18);
            this.rBt.setOnClickListener(mCallback15);
            this.rBtTwo.setOnClickListener(mCallback16);
        }
    }
    // listener callback implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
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
        case 3: {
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
        case 4: {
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
        case 5: {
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
        case 6: {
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
