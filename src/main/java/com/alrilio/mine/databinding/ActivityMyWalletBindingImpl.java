/*
 * Implements the wallet binding by locating the layout's views and keeping a dirty-flag word that
 * records what must be redrawn. When executeBindings runs, it writes the bean's showDiamond and
 * showIntegral values as text into two TextViews. setRechargeActBean stores the bean, sets bit 0x1
 * and requests a rebind, while invalidateAll sets both bits. executeBindings takes and clears the
 * flags under the object lock, then recomputes the text only when bit 0x1 was set. The views
 * listed in sViewsWithIds are found by id, but the root and the two counter views are found by
 * tag, and the constructor clears those tags.
 */
package com.alrilio.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (the root, diamond
        // text and integral text) are absent because they are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actDetailedBack, 3);
        sViewsWithIds.put(R.id.myWalletDetailedList, 4);
        sViewsWithIds.put(R.id.myWalletExchange, 5);
        sViewsWithIds.put(R.id.myWalletWithdrawal, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound TextViews at 1 and 2, and the four id-only
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable field is watched. The casts feed slots in
        // the parent's parameter order, so slot 1 becomes myWalletDiamondTv and slot 2 becomes
        // myWalletIntegralTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // These tags were needed only to find the two counter views, so they are cleared.
        this.myWalletDiamondTv.setTag(null);
        this.myWalletIntegralTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 (bean) and bit 0x2 (the null flag), so the next executeBindings
                // redraws the bean's text.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, telling the caller this layout does not
        // declare it.
        if (BR.RechargeActBean == variableId) {
            setRechargeActBean((com.alrilio.mine.presenter.bean.RechargeActBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeActBean(@Nullable com.alrilio.mine.presenter.bean.RechargeActBean RechargeActBean) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mRechargeActBean = RechargeActBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the bean change before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.RechargeActBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reported here returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a bit set by a
            // racing setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once into a local so both strings come from the same instance.
        com.alrilio.mine.presenter.bean.RechargeActBean rechargeActBean = mRechargeActBean;
        java.lang.String showDiamondString = null;
        java.lang.String showIntegralString = null;

        // Bit 0x1 is set by setRechargeActBean and invalidateAll. Without it, neither string is
        // recomputed and neither view is written.
        if ((dirtyFlags & 0x1L) != 0) {

                // With a null bean both strings stay null and both views receive null text.
                // Otherwise string concatenation turns each field into text, so 120 becomes "120".
                if (rechargeActBean != null) {
                    // read ("" + rechargeActBean.showDiamond)
                    showDiamondString = ("") + (rechargeActBean.showDiamond);
                    // read ("" + rechargeActBean.showIntegral)
                    showIntegralString = ("") + (rechargeActBean.showIntegral);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myWalletDiamondTv, showDiamondString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myWalletIntegralTv, showIntegralString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RechargeActBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
