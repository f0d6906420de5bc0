/*
 * Connects the fifteen views of the withdrawal layout, plus its root, to the fields of
 * ActivityWithdrawaBinding, and binds no variables. The constructor locates the views by id and
 * passes them to the parent. It then calls invalidateAll so that exactly one bind pass is
 * scheduled. executeBindings only clears the dirty flag because no expression writes to any view,
 * and hasPendingBindings reports whether that flag is still set.
 */
package com.alrilio.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.R;

public class ActivityWithdrawaBindingImpl extends ActivityWithdrawaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 15 follow the order of these puts, and slot 0 is left for the root,
        // which is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.integralTv, 2);
        sViewsWithIds.put(R.id.alipayRadiobutton, 3);
        sViewsWithIds.put(R.id.alipayTv, 4);
        sViewsWithIds.put(R.id.bankRadiobutton, 5);
        sViewsWithIds.put(R.id.bankTv, 6);
        sViewsWithIds.put(R.id.payeeRealName, 7);
        sViewsWithIds.put(R.id.bank, 8);
        sViewsWithIds.put(R.id.bankName, 9);
        sViewsWithIds.put(R.id.carNumber, 10);
        sViewsWithIds.put(R.id.goBinding, 11);
        sViewsWithIds.put(R.id.moneyTv, 12);
        sViewsWithIds.put(R.id.moneyWithdrawalTv, 13);
        sViewsWithIds.put(R.id.arrivalMoneyTv, 14);
        sViewsWithIds.put(R.id.confirmWithdrawalTv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWithdrawaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots out of numeric order, starting with slot 3 and ending with slot 7.
        // A view of a different type in any slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has served to locate it and is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so 0x1 is the full invalid state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so a binding that has never run a bind pass reports
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the entire bind pass, which leaves hasPendingBindings false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag mapping end*/
    //end
}
