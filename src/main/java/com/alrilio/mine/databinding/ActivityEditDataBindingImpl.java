/*
 * Concrete binding for activity_edit_data: maps the layout's views into the base class fields,
 * tracks pending work in a dirty-flag bit mask, and attaches fourteen click listeners that all
 * route to the one ClickListener in mOnClick. The constructor calls mapBindings with sViewsWithIds
 * and passes the resulting array to the base constructor. It then creates callbacks with ids 1 to
 * 14 and calls invalidateAll, which sets bit 0x2 and schedules executeBindings. A later setOnClick
 * sets only bit 0x1; no listener needs to be reattached because the callbacks read mOnClick when a
 * click happens. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.alrilio.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

/**
 * Implements the callback Listener so each OnClickListener created below can call
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityEditDataBindingImpl extends ActivityEditDataBinding implements com.alrilio.mine.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 15 to 32. Slot 0 is the root, and
     * slots 1 to 14 are the clickable views that mapBindings finds by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_normal, 15);
        sViewsWithIds.put(R.id.image_iv, 16);
        sViewsWithIds.put(R.id.up_video_image, 17);
        sViewsWithIds.put(R.id.video_iv, 18);
        sViewsWithIds.put(R.id.data_tv, 19);
        sViewsWithIds.put(R.id.nick_name_message_tv, 20);
        sViewsWithIds.put(R.id.declaration_message_tv, 21);
        sViewsWithIds.put(R.id.sex_message_tv, 22);
        sViewsWithIds.put(R.id.age_message_tv, 23);
        sViewsWithIds.put(R.id.height_message_tv, 24);
        sViewsWithIds.put(R.id.weight_message_tv, 25);
        sViewsWithIds.put(R.id.constellation_message_tv, 26);
        sViewsWithIds.put(R.id.place_message_tv, 27);
        sViewsWithIds.put(R.id.mUserInfoCityImage, 28);
        sViewsWithIds.put(R.id.work_message_tv, 29);
        sViewsWithIds.put(R.id.income_message_tv, 30);
        sViewsWithIds.put(R.id.education_message_tv, 31);
        sViewsWithIds.put(R.id.marriage_message_tv, 32);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The field suffix is not the source id: each mCallbackN is built with id N minus 2, so
     * mCallback3 has id 1 and mCallback16 has id 14.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 33 is the size of the bindings array: slots 0 through 32, matching the highest index in
     * sViewsWithIds.
     */
    public ActivityEditDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must match both the base constructor's parameter order and the slot that
     * mapBindings filled; a mismatch fails with a ClassCastException or gives a field the wrong
     * view.
     */
    private ActivityEditDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate slots 1 to 14 and the root, so those
        // views' tags are free once binding is done.
        this.ageTv.setTag(null);
        this.constellationTv.setTag(null);
        this.declarationTv.setTag(null);
        this.educationTv.setTag(null);
        this.heightTv.setTag(null);
        this.incomeTv.setTag(null);
        this.marriageTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameTv.setTag(null);
        this.placeTv.setTag(null);
        this.sexTv.setTag(null);
        this.upImageTv.setTag(null);
        this.upVideoTv.setTag(null);
        this.weightTv.setTag(null);
        this.workTv.setTag(null);
        // Marks the root with this binding so a later bind(view) on it can return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.alrilio.mine.generated.callback.OnClickListener(this, 13);
        mCallback13 = new com.alrilio.mine.generated.callback.OnClickListener(this, 11);
        mCallback11 = new com.alrilio.mine.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.alrilio.mine.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.alrilio.mine.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.alrilio.mine.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.alrilio.mine.generated.callback.OnClickListener(this, 14);
        mCallback14 = new com.alrilio.mine.generated.callback.OnClickListener(this, 12);
        mCallback12 = new com.alrilio.mine.generated.callback.OnClickListener(this, 10);
        mCallback10 = new com.alrilio.mine.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.alrilio.mine.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.alrilio.mine.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.alrilio.mine.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.alrilio.mine.generated.callback.OnClickListener(this, 1);
        // Must run after all callbacks exist, because the scheduled executeBindings hands them to
        // the views.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x2 instead of OR-ing it in. executeBindings acts only on 0x2,
     * so dropping a pending 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The mask starts as all ones, so this is true before the first
     * executeBindings even without invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.onClick is handled; any other id returns false and changes nothing. A null variable
     * with the onClick id clears the listener.
     */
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
     * Stores the listener before setting bit 0x1 and notifying, so observers of BR.onClick and any
     * pending rebind already see the new value.
     */
    @Override
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a setOnClick that arrives during binding sets
     * its bit again for the next pass. For example, after construction the mask is 0x2 and all
     * fourteen views get listeners; after only setOnClick it is 0x1, and nothing is reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrilio.common.base.ClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ageTv.setOnClickListener(mCallback8);
            this.constellationTv.setOnClickListener(mCallback11);
            this.declarationTv.setOnClickListener(mCallback6);
            this.educationTv.setOnClickListener(mCallback15);
            this.heightTv.setOnClickListener(mCallback9);
            this.incomeTv.setOnClickListener(mCallback14);
            this.marriageTv.setOnClickListener(mCallback16);
            this.nickNameTv.setOnClickListener(mCallback5);
            this.placeTv.setOnClickListener(mCallback12);
            this.sexTv.setOnClickListener(mCallback7);
            this.upImageTv.setOnClickListener(mCallback3);
            this.upVideoTv.setOnClickListener(mCallback4);
            this.weightTv.setOnClickListener(mCallback10);
            this.workTv.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 14 share one body, so each clickable view ends in the same onClick call and
        // passes the clicked view along; any other id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14: {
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
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
