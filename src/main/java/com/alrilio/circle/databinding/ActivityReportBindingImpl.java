/*
 * Concrete binding for the report layout: it locates the views once at construction and keeps a
 * dirty-flag word, but binds no expressions, so a rebind only clears the flags. The public
 * constructor maps the view tree into an array, and the private one hands the entries to the
 * superclass.
 */
package com.alrilio.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.circle.BR;
import com.alrilio.circle.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root
        // LinearLayout, so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personald_back, 1);
        sViewsWithIds.put(R.id.report_check_pornographic, 2);
        sViewsWithIds.put(R.id.report_check_advertisement, 3);
        sViewsWithIds.put(R.id.report_check_swindle, 4);
        sViewsWithIds.put(R.id.report_check_insult, 5);
        sViewsWithIds.put(R.id.report_check_other, 6);
        sViewsWithIds.put(R.id.report_content, 7);
        sViewsWithIds.put(R.id.report_recycler, 8);
        sViewsWithIds.put(R.id.image_report, 9);
        sViewsWithIds.put(R.id.report_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: root slot 0 plus the ten mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields. The casts reorder slots to match the superclass
        // parameter order, so imageReport comes from slot 9 and personaldBack from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the flags nonzero, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.sameCityViewModel == variableId) {
            setSameCityViewModel((com.alrilio.circle.model.SameCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSameCityViewModel(@Nullable com.alrilio.circle.model.SameCityViewModel SameCityViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mSameCityViewModel = SameCityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
