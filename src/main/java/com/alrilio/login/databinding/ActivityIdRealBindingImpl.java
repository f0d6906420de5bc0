/*
 * Implements the id-real binding. It maps the layout's views into an array, tracks changed inputs
 * in a bit mask, and on each rebind sets the visibility of two groups from the presenter's isReal
 * field and wires one click listener. Setting the presenter or the click listener, or a change in
 * presenter.isReal, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the mask under the object lock and updates only the views those bits cover. Clicks on
 * goRealTv are routed through _internalCallbackOnClick to whichever ClickListener is current at
 * click time.
 */
package com.alrilio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilio.login.BR;
import com.alrilio.login.R;

public class ActivityIdRealBindingImpl extends ActivityIdRealBinding implements com.alrilio.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slots 0 to 3, the root,
        // goRealTv and the two groups, are not listed here; these are the views whose tags the
        // constructor clears. R.id.id goes to slot 9, which the constructor passes as the field
        // id_2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.name_et, 8);
        sViewsWithIds.put(R.id.id, 9);
        sViewsWithIds.put(R.id.id_et, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.name1, 14);
        sViewsWithIds.put(R.id.name_tv1, 15);
        sViewsWithIds.put(R.id.id1, 16);
        sViewsWithIds.put(R.id.id_tv1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ActivityIdRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityIdRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the single observable field, presenter.isReal, which onFieldChange
        // tracks as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Tags used to find these views while mapping are cleared now that the array holds them.
        this.goRealTv.setTag(null);
        this.group0.setTag(null);
        this.group1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.alrilio.login.generated.callback.OnClickListener(this, 1);
        // Queues the first rebind, so the click listener is attached and the group visibility
        // computed before the screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: pending bits are replaced by 0x8. This loses nothing,
                // because 0x8 falls inside both masks executeBindings tests, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // Returns false for variable ids this layout does not declare, so a caller setting
        // variables generically can tell they were ignored.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.alrilio.login.presenter.IDRealPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alrilio.login.presenter.IDRealPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new presenter's isReal and move the listener
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is in neither mask executeBindings tests, so no view is updated. That is
            // enough, because mCallback12 reads mOnClick only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable registered, in executeBindings through
        // updateRegistration(0, ...); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsReal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsReal(androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsReal, int fieldId) {
        // Only a whole-object notification (BR._all) marks isReal dirty with bit 0x1; any other
        // fieldId is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass then sets
            // fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean presenterIsReal = null;
        com.alrilio.login.presenter.IDRealPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterIsReal1 = null;
        com.alrilio.common.base.ClickListener onClick = mOnClick;

        int group1ViewVISIBLEViewGONE = 0;
        int group0ViewGONEViewVISIBLE = 0;
        boolean presenterIsRealGet = false;

        // 0xb is 0x1 | 0x2 | 0x8: isReal changed, presenter changed, or a full invalidation; any
        // of these recomputes visibility.
        if ((dirtyFlags & 0xbL) != 0) {


                if (presenter != null) {
                    // read presenter.isReal
                    presenterIsReal1 = presenter.isReal;
                }
                // Points local field 0 at the current presenter's isReal, dropping any earlier
                // field; with no presenter, null is registered and nothing is observed.
                updateRegistration(0, presenterIsReal1);


                // If the presenter or its isReal is null, presenterIsReal stays null and safeUnbox
                // turns it into false, so group0 is shown and group1 hidden.
                if (presenterIsReal1 != null) {
                    // read presenter.isReal.get()
                    presenterIsReal = presenterIsReal1.get();
                }
                // read safeUnbox(presenter.isReal.get())
                presenterIsRealGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsReal);
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterIsRealGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !safeUnbox(presenter.isReal.get()) ? View.GONE : View.VISIBLE
                group1ViewVISIBLEViewGONE = ((presenterIsRealGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(presenter.isReal.get()) ? View.GONE : View.VISIBLE
                group0ViewGONEViewVISIBLE = ((presenterIsRealGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation reattaches the listener; mCallback12 never changes, so other
        // passes skip it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goRealTv.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Exactly one group is visible: isReal true gives group0 GONE and group1 VISIBLE,
            // while false or null gives the reverse.
            this.group0.setVisibility(group0ViewGONEViewVISIBLE);
            this.group1.setVisibility(group1ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.alrilio.common.base.ClickListener onClick = mOnClick;



        // A click before setOnClick, or after it was set to null, does nothing. sourceId is not
        // checked because goRealTv's callback is the only one.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {

            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isReal
        flag 1 (0x2L): presenter
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(presenter.isReal.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): !safeUnbox(presenter.isReal.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(presenter.isReal.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(presenter.isReal.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
