/*
 * Connects the activity_phone_real views to a PhoneRealPresenter's observable fields and to a
 * ClickListener. Setting a variable, or a change in one of the seven observed fields, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. The phone and password edit texts write user input
 * back into the presenter's mPhone and mPassword through inverse listeners. Clicks on the send-SMS
 * and OK text views go through _internalCallbackOnClick to whatever listener is current at click
 * time. Flag reads and writes happen inside synchronized(this), so setters and field changes do
 * not race with a binding pass.
 */
package com.alrilio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.alrilio.login.BR;
import com.alrilio.login.R;

public class ActivityPhoneRealBindingImpl extends ActivityPhoneRealBinding implements com.alrilio.login.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views located by id, slots 7 to 17.
        // Slots 0 to 6 hold the root and the views carrying binding expressions, which are located
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.phone_tv, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.tips, 14);
        sViewsWithIds.put(R.id.tv86, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.p_line, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * An unnamed Group at slot 6; executeBindings gives it the opposite visibility of group0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 serves sendSmsTv with source id 1, and mCallback2 serves isOkTv with source id 2;
     * both forward to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPhoneRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, because the highest slot index used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields, matching local field ids 0 to 6 in onFieldChange
        // and updateRegistration. Each bindings index is cast to the view type the base
        // constructor expects.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.alrilio.common.widget.NormalToolbarView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            );
        // The binding tags were needed only to locate these views, so they are cleared. setRootTag
        // then marks the root so the binding can be found again from it.
        this.group0.setTag(null);
        this.isOkTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupLayout = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupLayout.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneEt.setTag(null);
        this.sendSmsTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.alrilio.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.alrilio.login.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x200, so the first executeBindings updates every view and installs the text
        // watchers and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 is part of every mask tested in
                // executeBindings. That one bit already forces every branch to run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-bindings bit, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than presenter and onClick, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.alrilio.login.presenter.PhoneRealPresenter) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.alrilio.common.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.alrilio.login.presenter.PhoneRealPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is inside each field mask (0x281 to 0x2c0). A new presenter therefore
            // re-reads all seven fields and moves observation onto the new presenter's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.alrilio.common.base.ClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // No mask in executeBindings contains 0x100, so a new listener changes no view. The
            // click callbacks read mOnClick only when a click happens.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // marks the change as relevant so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePresenterMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresenterMSendEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePresenterMSendTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangePresenterMClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMSendText(androidx.databinding.ObservableField<java.lang.String> PresenterMSendText, int fieldId) {
        // ObservableField reports its own changes under BR._all, so only that id sets the flag.
        // Other ids return false and cause no rebind.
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
    private boolean onChangePresenterIsShow(androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMPhone(androidx.databinding.ObservableField<java.lang.String> PresenterMPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendEnable(androidx.databinding.ObservableField<java.lang.Boolean> PresenterMSendEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSendTextColor(androidx.databinding.ObservableField<java.lang.Integer> PresenterMSendTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMClickable(androidx.databinding.ObservableField<java.lang.Boolean> PresenterMClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PresenterMSendTextGet = null;
        int PresenterIsShowBooleanViewVISIBLEViewGONE = 0;
        com.alrilio.login.presenter.PhoneRealPresenter Presenter = mPresenter;
        java.lang.String PresenterMPhoneGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGet = false;
        java.lang.String PresenterMPasswordGet = null;
        boolean PresenterMClickableGet = false;
        java.lang.Boolean PresenterIsShowGet = null;
        int PresenterIsShowBooleanViewVISIBLEViewGONE1 = 0;
        com.alrilio.common.base.ClickListener OnClick = mOnClick;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGet = 0;

        // 0x2ff covers the seven field bits, the presenter bit and the all bit. When only onClick
        // (0x100) is dirty, nothing is read from the presenter.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is the mSendText bit, the presenter bit and the all bit; the same pattern
            // holds for the masks below.
            if ((dirtyFlags & 0x281L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterMSendText = null;
                        if (Presenter != null) {
                            // read presenter.mSendText
                            PresenterMSendText = Presenter.mSendText;
                        }
                        // Replaces the observer in slot 0 with one on the current field, or drops
                        // it when the field is null. Later changes to the field then set bit 0x1.
                        updateRegistration(0, PresenterMSendText);
                        if (PresenterMSendText != null) {
                            PresenterMSendTextGet = PresenterMSendText.get();
                        }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterMPassword = null;
                        if (Presenter != null) {
                            // read presenter.mPassword
                            PresenterMPassword = Presenter.mPassword;
                        }
                        updateRegistration(1, PresenterMPassword);
                        if (PresenterMPassword != null) {
                            PresenterMPasswordGet = PresenterMPassword.get();
                        }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> PresenterIsShow = null;
                        if (Presenter != null) {
                            // read presenter.isShow
                            PresenterIsShow = Presenter.isShow;
                        }
                        updateRegistration(2, PresenterIsShow);
                        if (PresenterIsShow != null) {
                            PresenterIsShowGet = PresenterIsShow.get();
                        }
                        // safeUnbox turns null into false. A missing presenter or isShow value
                        // therefore leaves group0 GONE and groupLayout VISIBLE.
                        boolean PresenterIsShowValue = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsShowGet);

                        if((dirtyFlags & 0x284L) != 0) {
                            if(PresenterIsShowValue) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        // read presenter.isShow.get() ? View.VISIBLE : View.GONE
                        PresenterIsShowBooleanViewVISIBLEViewGONE = PresenterIsShowValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read presenter.isShow.get() ? View.GONE : View.VISIBLE
                        PresenterIsShowBooleanViewVISIBLEViewGONE1 = PresenterIsShowValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PresenterMPhone = null;
                        if (Presenter != null) {
                            // read presenter.mPhone
                            PresenterMPhone = Presenter.mPhone;
                        }
                        updateRegistration(3, PresenterMPhone);
                        if (PresenterMPhone != null) {
                            PresenterMPhoneGet = PresenterMPhone.get();
                        }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> PresenterMSendEnable = null;
                        if (Presenter != null) {
                            // read presenter.mSendEnable
                            PresenterMSendEnable = Presenter.mSendEnable;
                        }
                        updateRegistration(4, PresenterMSendEnable);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mSendEnable.get())
                        androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(PresenterMSendEnable != null ? PresenterMSendEnable.get() : null);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> PresenterMSendTextColor = null;
                        if (Presenter != null) {
                            // read presenter.mSendTextColor
                            PresenterMSendTextColor = Presenter.mSendTextColor;
                        }
                        updateRegistration(5, PresenterMSendTextColor);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.mSendTextColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(PresenterMSendTextColor != null ? PresenterMSendTextColor.get() : null);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> PresenterMClickable = null;
                        if (Presenter != null) {
                            // read presenter.mClickable
                            PresenterMClickable = Presenter.mClickable;
                        }
                        updateRegistration(6, PresenterMClickable);
                        // When mClickable is missing, it unboxes to false.
                        PresenterMClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(PresenterMClickable != null ? PresenterMClickable.get() : null);
            }
        }

        if ((dirtyFlags & 0x284L) != 0) {

            // The two groups always get opposite visibility: isShow true gives VISIBLE and GONE,
            // false gives GONE and VISIBLE.
            this.group0.setVisibility(PresenterIsShowBooleanViewVISIBLEViewGONE);
            this.groupLayout.setVisibility(PresenterIsShowBooleanViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Sets mCallback2 on isOkTv and sets its clickable state from mClickable in the same
            // call.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.isOkTv, mCallback2, PresenterMClickableGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches. This
            // stops the write-back from the watcher from being pushed into the view again and
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, PresenterMPasswordGet);
        }
        // Runs only on a full invalidation, so the watchers and sendSmsTv's listener are installed
        // once instead of on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.sendSmsTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // Same loop guard as for passwordEt: unchanged phone text is left as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, PresenterMPhoneGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Disabling sendSmsTv also stops mCallback1 from receiving clicks.
            this.sendSmsTv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPresenterMSendEnableGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Shows mSendText on sendSmsTv; a null value is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendSmsTv, PresenterMSendTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Uses the unboxed color, 0 when the color is missing.
            this.sendSmsTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPresenterMSendTextColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids lead to the same listener. The clicked view, passed as callbackArg_0, is
        // the only way the listener can tell the two sources apart.
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // onClick
        com.alrilio.common.base.ClickListener OnClick = mOnClick;
        // onClick != null
        boolean OnClickJavaLangObjectNull = false;



        OnClickJavaLangObjectNull = (OnClick) != (null);
        // With no listener set, the click is ignored.
        if (OnClickJavaLangObjectNull) {


            OnClick.onClick(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptergetTextStringPasswordEt = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mPassword != null
            boolean PresenterMPasswordJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt)
            androidxDatabindingAdaptersTextViewBindingAdaptergetTextStringPasswordEt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // presenter
            com.alrilio.login.presenter.PhoneRealPresenter Presenter = mPresenter;
            // presenter
            com.alrilio.login.presenter.PhoneRealPresenter presenter1Pojo = Presenter;
            // presenter != null
            presenterJavaLangObjectNull = (presenter1Pojo) != (null);
            // With no presenter, or no mPassword field, the edit stays only in the view.
            if (presenterJavaLangObjectNull) {


                // presenter.mPassword
                androidx.databinding.ObservableField<java.lang.String> PresenterMPassword = presenter1Pojo.mPassword;
                // presenter.mPassword != null
                PresenterMPasswordJavaLangObjectNull = (PresenterMPassword) != (null);
                if (PresenterMPasswordJavaLangObjectNull) {




                    PresenterMPassword.set(((java.lang.String) (androidxDatabindingAdaptersTextViewBindingAdaptergetTextStringPasswordEt)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for phoneEt and presenter.mPhone, with bit 0x8 driving the
     * refresh.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdaptergetTextStringPhoneEt = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mPhone != null
            boolean PresenterMPhoneJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt)
            androidxDatabindingAdaptersTextViewBindingAdaptergetTextStringPhoneEt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // presenter
            com.alrilio.login.presenter.PhoneRealPresenter Presenter = mPresenter;
            // presenter
            com.alrilio.login.presenter.PhoneRealPresenter presenter1Pojo = Presenter;
            // presenter != null
            presenterJavaLangObjectNull = (presenter1Pojo) != (null);
            if (presenterJavaLangObjectNull) {


                // presenter.mPhone
                androidx.databinding.ObservableField<java.lang.String> PresenterMPhone = presenter1Pojo.mPhone;
                // presenter.mPhone != null
                PresenterMPhoneJavaLangObjectNull = (PresenterMPhone) != (null);
                // A null mPhone means the typed phone number is not stored anywhere.
                if (PresenterMPhoneJavaLangObjectNull) {




                    PresenterMPhone.set(((java.lang.String) (androidxDatabindingAdaptersTextViewBindingAdaptergetTextStringPhoneEt)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mSendText
        flag 1 (0x2L): presenter.mPassword
        flag 2 (0x4L): presenter.isShow
        flag 3 (0x8L): presenter.mPhone
        flag 4 (0x10L): presenter.mSendEnable
        flag 5 (0x20L): presenter.mSendTextColor
        flag 6 (0x40L): presenter.mClickable
        flag 7 (0x80L): presenter
        flag 8 (0x100L): onClick
        flag 9 (0x200L): all bindings
        flag 10 (0x400L), flag 12 (0x1000L): presenter.isShow.get() is false
        flag 11 (0x800L), flag 13 (0x2000L): presenter.isShow.get() is true
    flag mapping end*/
}
