/*
 * Two-way binds the view model's editText LiveData to editFaBu. Setting the view model, or a
 * change in the observed LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * re-reads the value, re-registers the LiveData as local field 0 and pushes the text into the
 * view. Going the other way, the text watcher installed on a full rebind runs the inverse
 * listener, which writes typed text back with setValue. Dirty bits: 0x1 means the LiveData
 * changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation.
 */
package com.alrilio.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.circle.BR;
import com.alrilio.circle.R;

public class ActivitySameReleaseBindingImpl extends ActivitySameReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped here, in slots 2 to 6. editFaBu takes
        // slot 1 through its layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.editAmount, 4);
        sViewsWithIds.put(R.id.sameReleaseRecycler, 5);
        sViewsWithIds.put(R.id.addDynamic, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public ActivitySameReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, editFaBu and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySameReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Removes the lookup tag once the view is held.
        this.editFaBu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers, including editFaBuandroidTextAttrChanged, have already run, so the
        // listener exists when the scheduled rebind installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 mask and the 0x4 check, so a full rebind also reinstalls
                // the text watcher.
                mDirtyFlags = 0x4L;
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
        this.mSameCityViewModel = SameCityViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x2. The next executeBindings passes the 0x7 mask and
            // re-reads editText, but skips the 0x4 watcher step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sameCityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the editText LiveData registered in executeBindings.
                return onChangeSameCityViewModelEditText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSameCityViewModelEditText(androidx.lifecycle.MutableLiveData<java.lang.String> SameCityViewModelEditText, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind.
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
            // Snapshot and clear under the lock, so a change arriving mid-rebind sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sameCityViewModelEditTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> sameCityViewModelEditText = null;
        com.alrilio.circle.model.SameCityViewModel sameCityViewModel = mSameCityViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (sameCityViewModel != null) {
                    // read sameCityViewModel.editText
                    sameCityViewModelEditText = sameCityViewModel.editText;
                }
                // Registering null drops the old observation. A LiveData also needs a lifecycle
                // owner on the binding before its updates reach onFieldChange.
                updateLiveDataRegistration(0, sameCityViewModelEditText);


                if (sameCityViewModelEditText != null) {
                    // read sameCityViewModel.editText.getValue()
                    sameCityViewModelEditTextGetValue = sameCityViewModelEditText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text already matches, so the value echoed back
            // by the inverse listener does not reset the field while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFaBu, sameCityViewModelEditTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes the inverse listener as the text-changed notification, with no other
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFaBu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFaBuandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editFaBuandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit of editFaBu and stores its text into editText with setValue. The
        // edit is dropped if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of sameCityViewModel.editText.getValue()
            //         is sameCityViewModel.editText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFaBu);
            // localize variables for thread safety
            com.alrilio.circle.model.SameCityViewModel sameCityViewModel1 = mSameCityViewModel;

            if (sameCityViewModel1 != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> sameCityViewModelEditText1 = sameCityViewModel1.editText;

                if (sameCityViewModelEditText1 != null) {
                    sameCityViewModelEditText1.setValue(callbackArg_0);
                }
            }
        }
    };
}
