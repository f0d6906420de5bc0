/*
 * Binds the phone-login layout to a PhoneLoginPresenter and a ClickListener. The phone and
 * password fields are two-way bound to the presenter's mPhone and mPassword. sendSmsTv takes its
 * text, colour and enabled state from mSendText, mSendTextColor and mSendEnable, and isOkTv's
 * clickability follows mClickable. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and redoes only the
 * groups whose mask overlaps them. Each pass re-registers the presenter's observables as local
 * fields 0–5, so their later changes return through onFieldChange, while typed text flows back
 * through the two inverse listeners.
 */
package com.alrilio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilio.login.BR;
import com.alrilio.login.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements com.alrilio.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without binding expressions are listed, at slots 5–7. Slot 0 is the
        // root, and slots 1–4 are phoneEt, passwordEt, sendSmsTv and isOkTv.
        sViewsWithIds.put(R.id.toolbar_normal, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tips, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPresenter.mPassword.get()
            //         is mPresenter.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // mPresenter
            com.alrilio.login.presenter.PhoneLoginPresenter mPresenter = ActivityPhoneLoginBindingImpl.this.mPresenter;
            // mPresenter.mPassword != null
            boolean mPresenterMPasswordJavaLangObjectNull = false;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;
            // mPresenter.mPassword
            androidx.databinding.ObservableField<java.lang.String> mPresenterMPassword = null;
            // mPresenter
            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {


                // mPresenter.mPassword
                mPresenterMPassword = mPresenter.mPassword;

                mPresenterMPasswordJavaLangObjectNull = (mPresenterMPassword) != (null);
                if (mPresenterMPasswordJavaLangObjectNull) {




                    mPresenterMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for phoneEt and mPresenter.mPhone, which is local field 4; the
     * two should be changed together.
     */
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPresenter.mPhone.get()
            //         is mPresenter.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // mPresenter.mPhone
            androidx.databinding.ObservableField<java.lang.String> mPresenterMPhone = null;
            // mPresenter.mPhone != null
            boolean mPresenterMPhoneJavaLangObjectNull = false;
            // mPresenter
            com.alrilio.login.presenter.PhoneLoginPresenter mPresenter = ActivityPhoneLoginBindingImpl.this.mPresenter;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;



            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {


                // mPresenter.mPhone
                mPresenterMPhone = mPresenter.mPhone;

                mPresenterMPhoneJavaLangObjectNull = (mPresenterMPhone) != (null);
                if (mPresenterMPhoneJavaLangObjectNull) {




                    mPresenterMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0–7, covering the root, the four bound views and the three ids listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, ids 0–5. It matches the cases in
        // onFieldChange and the updateRegistration calls. Another observable would need an id
        // under this count, its own case and its own flag bit.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[5]
            );
        this.isOkTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneEt.setTag(null);
        this.sendSmsTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.alrilio.login.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.alrilio.login.generated.callback.OnClickListener(this, 2);
        // The first pass depends on bit 0x100 from here. It is the only bit that attaches the text
        // watchers and sendSmsTv's listener, and because it appears in every mask, that pass also
        // reads all six observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value; since 0x100 is in
                // every mask, this single bit redoes everything.
                mDirtyFlags = 0x100L;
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
        if (BR.presenter == variableId) {
            setPresenter((com.alrilio.login.presenter.PhoneLoginPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in the mask of all six observable groups, so a new presenter re-reads every
     * field and moves each registration to the new presenter's observables. With null, views get
     * null text, colour 0, and false for enabled and clickable, through safeUnbox.
     */
    public void setPresenter(@Nullable com.alrilio.login.presenter.PhoneLoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in no mask used by executeBindings, because the click listeners read mOnClick
     * only when a click arrives. The rebind requested here therefore changes no view.
     */
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterMSendTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePresenterMClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePresenterMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterMSendEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMSendText(androidx.databinding.ObservableField<java.lang.String> PresenterMSendText, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, counts. Any
        // other property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMPassword(androidx.databinding.ObservableField<java.lang.String> PresenterMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendTextColor(androidx.databinding.ObservableField<java.lang.Integer> PresenterMSendTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMClickable(androidx.databinding.ObservableField<java.lang.Boolean> PresenterMClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMPhone(androidx.databinding.ObservableField<java.lang.String> PresenterMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendEnable(androidx.databinding.ObservableField<java.lang.Boolean> PresenterMSendEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change made during this pass sets a new bit and
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrilio.login.presenter.PhoneLoginPresenter presenter = mPresenter;
        java.lang.Integer presenterMSendTextColorGetPresenter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterMClickable = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMSendText1 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMPhone = null;
        java.lang.String presenterMPhoneGetPresenter = null;
        com.alrilio.common.base.ClickListener onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.String> presenterMPassword1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> presenterMSendTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGet = 0;
        java.lang.Boolean presenterMClickableGetPresenter1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> presenterMSendEnable1 = null;
        java.lang.String presenterMSendTextGetPresenter = null;
        java.lang.Boolean presenterMSendEnableGetPresenter1 = null;
        java.lang.String presenterMPasswordGetPresenter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMClickableGet = false;

        // 0x17f covers every bit except 0x80 (onClick), so a pass caused only by setOnClick reads
        // nothing from the presenter.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each group's mask is 0x100 (full rebind) | 0x40 (new presenter) | the field's own
            // bit; here that bit is 0x1 for mSendText. If dirtyFlags is 0x4, only the colour group
            // runs. The others keep their null locals, which is harmless because the view updates
            // below test the same masks.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read presenter.mSendText
                    presenterMSendText1 = null;
                if (presenter != null) {
                    // read presenter.mSendText
                    presenterMSendText1 = presenter.mSendText;
                }
                // Replaces whatever is registered as local field 0, so after a presenter swap the
                // old presenter's mSendText no longer triggers passes. A null field simply removes
                // the registration.
                updateRegistration(0, presenterMSendText1);


                if (presenterMSendText1 != null) {
                    // read presenter.mSendText.get()
                    presenterMSendTextGetPresenter = presenterMSendText1.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read presenter.mPassword
                    presenterMPassword1 = null;
                if (presenter != null) {
                    // read presenter.mPassword
                    presenterMPassword1 = presenter.mPassword;
                }
                updateRegistration(1, presenterMPassword1);


                if (presenterMPassword1 != null) {
                    // read presenter.mPassword.get()
                    presenterMPasswordGetPresenter = presenterMPassword1.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    // read presenter.mSendTextColor
                    presenterMSendTextColor = null;
                if (presenter != null) {
                    // read presenter.mSendTextColor
                    presenterMSendTextColor = presenter.mSendTextColor;
                }
                updateRegistration(2, presenterMSendTextColor);


                if (presenterMSendTextColor != null) {
                    // read presenter.mSendTextColor.get()
                    presenterMSendTextColorGetPresenter = presenterMSendTextColor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mSendTextColor.get())
                androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendTextColorGetPresenter);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    // read presenter.mClickable
                    presenterMClickable = null;
                if (presenter != null) {
                    // read presenter.mClickable
                    presenterMClickable = presenter.mClickable;
                }
                updateRegistration(3, presenterMClickable);


                if (presenterMClickable != null) {
                    // read presenter.mClickable.get()
                    presenterMClickableGetPresenter1 = presenterMClickable.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mClickable.get())
                androidxDatabindingViewDataBindingSafeUnboxPresenterMClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterMClickableGetPresenter1);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    // read presenter.mPhone
                    presenterMPhone = null;
                if (presenter != null) {
                    // read presenter.mPhone
                    presenterMPhone = presenter.mPhone;
                }
                updateRegistration(4, presenterMPhone);


                if (presenterMPhone != null) {
                    // read presenter.mPhone.get()
                    presenterMPhoneGetPresenter = presenterMPhone.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    // read presenter.mSendEnable
                    presenterMSendEnable1 = null;
                if (presenter != null) {
                    // read presenter.mSendEnable
                    presenterMSendEnable1 = presenter.mSendEnable;
                }
                updateRegistration(5, presenterMSendEnable1);


                if (presenterMSendEnable1 != null) {
                    // read presenter.mSendEnable.get()
                    presenterMSendEnableGetPresenter1 = presenterMSendEnable1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mSendEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(presenterMSendEnableGetPresenter1);
            }
        }
        // Sets mCallback9 on isOkTv and then applies the clickable value. It runs after the
        // listener is set, because setOnClickListener alone would make the view clickable.
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.isOkTv, mCallback9, androidxDatabindingViewDataBindingSafeUnboxPresenterMClickableGet);
        }
        // Rewrites passwordEt whenever mPassword changes, including changes that came from the
        // user's own typing through the inverse listener.
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, presenterMPasswordGetPresenter);
        }
        // Watchers and sendSmsTv's listener are attached only on a full invalidation. They can
        // stay across presenter or listener swaps because the inverse listeners look up mPresenter
        // when text changes and the click listener reads mOnClick.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.sendSmsTv.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, presenterMPhoneGetPresenter);
        }
        // Uses the same 0x160 mask as the mSendEnable read above, so the unboxed value is always
        // fresh when this runs.
        if ((dirtyFlags & 0x160L) != 0) {
            this.sendSmsTv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendSmsTv, presenterMSendTextGetPresenter);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.sendSmsTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGet);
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter.mSendText
        flag 1 (0x2L): mPresenter.mPassword
        flag 2 (0x4L): mPresenter.mSendTextColor
        flag 3 (0x8L): mPresenter.mClickable
        flag 4 (0x10L): mPresenter.mPhone
        flag 5 (0x20L): mPresenter.mSendEnable
        flag 6 (0x40L): presenter
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
