/*
 * Concrete binding that links four EditTexts to four MutableLiveData<String> fields of
 * PaymentBindingViewModel in both directions. Model to view: setPayModel or a LiveData change sets
 * a dirty bit, and executeBindings re-reads only the affected fields, re-registers their observers
 * and writes the text. View to model: four InverseBindingListeners, installed as text watchers,
 * copy typed text back into the matching LiveData. mDirtyFlags, guarded by synchronized(this),
 * uses 0x1 to 0x8 for the four LiveData, 0x10 for payModel and 0x20 for the watcher setup.
 */
package com.alrilio.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class ActivityAlipayBindingBindingImpl extends ActivityAlipayBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only back and goBinding are found by id, in slots 5 and 6. The four edits in slots 1 to
        // 4 and the root in slot 0 are found by binding tag, which the constructor clears.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.goBinding, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener alipayRealNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of payModel.realName.getValue()
            //         is payModel.realName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alipayRealNameEt);
            com.alrilio.mine.viewmodel.PaymentBindingViewModel payModel = mPayModel;
            if ((payModel) != (null) && (payModel.realName) != (null)) {
                // This update comes back through onFieldChange and executeBindings.
                // TextViewBindingAdapter.setText leaves the edit alone when its text already
                // matches, so the round trip stops there instead of rewriting the field.
                payModel.realName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the account edit and payModel.alipayAccount.
     */
    private androidx.databinding.InverseBindingListener alipayAccountEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of payModel.alipayAccount.getValue()
            //         is payModel.alipayAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alipayAccountEt);
            com.alrilio.mine.viewmodel.PaymentBindingViewModel payModel = mPayModel;
            if ((payModel) != (null) && (payModel.alipayAccount) != (null)) {
                payModel.alipayAccount.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the ID-number edit and payModel.iDNumber.
     */
    private androidx.databinding.InverseBindingListener alipayIdNumberEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of payModel.iDNumber.getValue()
            //         is payModel.iDNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alipayIdNumberEt);
            com.alrilio.mine.viewmodel.PaymentBindingViewModel payModel = mPayModel;
            if ((payModel) != (null) && (payModel.iDNumber) != (null)) {
                payModel.iDNumber.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone edit and payModel.phone.
     */
    private androidx.databinding.InverseBindingListener alipayPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of payModel.phone.getValue()
            //         is payModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alipayPhoneEt);
            com.alrilio.mine.viewmodel.PaymentBindingViewModel payModel = mPayModel;
            if ((payModel) != (null) && (payModel.phone) != (null)) {
                payModel.phone.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAlipayBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four edits, back and goBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData. Argument order follows the parent
        // constructor's fields: slot 1, the real-name edit, is passed fourth, while slots 2 to 4
        // go to the account, ID-number and phone edits.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.alipayRealNameEt.setTag(null);
        this.alipayAccountEt.setTag(null);
        this.alipayIdNumberEt.setTag(null);
        this.alipayPhoneEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f sets all six bits, so the first pass reads every field, registers all four
                // observers and installs the text watchers.
                mDirtyFlags = 0x3fL;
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
        // Only BR.payModel is accepted. Any other id returns false and changes nothing.
        if (BR.payModel == variableId) {
            setPayModel((com.alrilio.mine.viewmodel.PaymentBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayModel(@Nullable com.alrilio.mine.viewmodel.PaymentBindingViewModel PayModel) {
        this.mPayModel = PayModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.payModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 realName, 1
        // alipayAccount, 2 iDNumber, 3 phone. Other ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangePayModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePayModelAlipayAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePayModelIDNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePayModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> PayModelRealName, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true tells the base binding a
        // rebind is needed, while any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayModelAlipayAccount(androidx.lifecycle.MutableLiveData<java.lang.String> PayModelAlipayAccount, int fieldId) {
        // Same rule, setting bit 0x2 for alipayAccount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayModelIDNumber(androidx.lifecycle.MutableLiveData<java.lang.String> PayModelIDNumber, int fieldId) {
        // Same rule, setting bit 0x4 for iDNumber.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> PayModelPhone, int fieldId) {
        // Same rule, setting bit 0x8 for phone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives mid-pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group below works on the same model even if setPayModel runs
        // meanwhile.
        com.alrilio.mine.viewmodel.PaymentBindingViewModel payModel = mPayModel;
        java.lang.String payModelRealNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> payModelRealName = null;
        java.lang.String payModelAlipayAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> payModelAlipayAccount = null;
        java.lang.String payModelIDNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> payModelIDNumber = null;
        java.lang.String payModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> payModelPhone = null;

        // 0x11 joins the realName bit and the payModel bit. For example, flags 0x10 after
        // setPayModel enter here, as do flags 0x1 after a realName change, but flags 0x8 alone
        // skip this group.
        if ((dirtyFlags & 0x11L) != 0) {
                if (payModel != null) {
                    // read payModel.realName
                    payModelRealName = payModel.realName;
                }
                // Runs even when the model or field is null. A null value drops the observer held
                // in slot 0, so a previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, payModelRealName);
                if (payModelRealName != null) {
                    // read payModel.realName.getValue()
                    payModelRealNameGetValue = payModelRealName.getValue();
                }
        }

        // Same steps for alipayAccount, using mask 0x12 and observer slot 1.
        if ((dirtyFlags & 0x12L) != 0) {
                if (payModel != null) {
                    // read payModel.alipayAccount
                    payModelAlipayAccount = payModel.alipayAccount;
                }
                updateLiveDataRegistration(1, payModelAlipayAccount);
                if (payModelAlipayAccount != null) {
                    // read payModel.alipayAccount.getValue()
                    payModelAlipayAccountGetValue = payModelAlipayAccount.getValue();
                }
        }

        // Same steps for iDNumber, using mask 0x14 and observer slot 2.
        if ((dirtyFlags & 0x14L) != 0) {
                if (payModel != null) {
                    // read payModel.iDNumber
                    payModelIDNumber = payModel.iDNumber;
                }
                updateLiveDataRegistration(2, payModelIDNumber);
                if (payModelIDNumber != null) {
                    // read payModel.iDNumber.getValue()
                    payModelIDNumberGetValue = payModelIDNumber.getValue();
                }
        }

        // Same steps for phone, using mask 0x18 and observer slot 3. The text writes that follow
        // reuse these masks and pass null when the model or field was null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (payModel != null) {
                    // read payModel.phone
                    payModelPhone = payModel.phone;
                }
                updateLiveDataRegistration(3, payModelPhone);
                if (payModelPhone != null) {
                    // read payModel.phone.getValue()
                    payModelPhoneGetValue = payModelPhone.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayRealNameEt, payModelRealNameGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayAccountEt, payModelAlipayAccountGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayIdNumberEt, payModelIDNumberGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayPhoneEt, payModelPhoneGetValue);
        }
        // Watchers are installed only when bit 0x20 is set, which only invalidateAll does,
        // including the call from the constructor. setPayModel and LiveData changes never set it.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayRealNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alipayRealNameEtandroidTextAttrChanged);
            // Only the last argument is non-null, so each edit's text changes reach its own
            // InverseBindingListener and from there the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayAccountEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alipayAccountEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayIdNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alipayIdNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alipayPhoneEtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payModel.realName
        flag 1 (0x2L): payModel.alipayAccount
        flag 2 (0x4L): payModel.iDNumber
        flag 3 (0x8L): payModel.phone
        flag 4 (0x10L): payModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
