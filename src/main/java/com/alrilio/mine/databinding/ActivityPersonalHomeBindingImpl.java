/*
 * Concrete binding for activity_personal_home that copies fields of a PersonalHomeBean into the
 * layout's views. The constructor gathers 22 views into an array with mapBindings, passes the
 * parent its views, clears the marker tags on bound views and calls invalidateAll. Setting the
 * bean or invalidating sets a bit in mDirtyFlags under the object lock and asks for a rebind. When
 * the library later runs executeBindings, it snapshots and clears the bits, and if 0x1 or 0x2 was
 * set it reads the bean once and updates texts and icon visibility. Fields inside the bean are not
 * observed, so changes to them show only after the bean is set again or invalidateAll runs.
 */
package com.alrilio.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilio.mine.BR;
import com.alrilio.mine.R;

public class ActivityPersonalHomeBindingImpl extends ActivityPersonalHomeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 8 to 21 of the bindings array by view id; slots 0 to 7 are filled from the
        // tags on the root and on the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.rela_bg, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.rela_dongtai, 11);
        sViewsWithIds.put(R.id.tv_dynamic, 12);
        sViewsWithIds.put(R.id.nine_image_layout, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.rela_add_phone, 15);
        sViewsWithIds.put(R.id.phone_list, 16);
        sViewsWithIds.put(R.id.flowlayout, 17);
        sViewsWithIds.put(R.id.tv_level, 18);
        sViewsWithIds.put(R.id.lin_level, 19);
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.edit, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bound views the parent does not expose; only this class can reach them.
     */
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.TextView levelOfWealthText;
    @NonNull
    private final android.widget.TextView levelOfCharmText;

    /**
     * 22 is the total slot count, so every index cast below has to fall in 0 to 21 and match the
     * layout's slot for that view.
     */
    public ActivityPersonalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order, which is why the indices
     * jump around; if a layout change shifts slots, a cast here picks the wrong view or throws
     * ClassCastException.
     */
    private ActivityPersonalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (com.stx.xhb.androidx.XBanner) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (com.alrilio.common.widget.FlowLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.alrilio.common.widget.NineImageNewLayout) bindings[13]
            , (com.alrilio.common.widget.NineImageNewLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clearing a tag drops the binding marker that mapBindings read, so the view's tag is free
        // for other code; each view taken from a tag slot, 0 to 7, gets this.
        this.imageZaixian.setTag(null);
        this.imageZhenrenRenzheng.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ageText = (android.widget.TextView) bindings[2];
        this.ageText.setTag(null);
        this.levelOfWealthText = (android.widget.TextView) bindings[5];
        this.levelOfWealthText.setTag(null);
        this.levelOfCharmText = (android.widget.TextView) bindings[6];
        this.levelOfCharmText.setTag(null);
        this.title.setTag(null);
        this.tvDeclaration.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even though no bean has been set yet; with
        // a null bean the views get the defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the full-refresh flag; executeBindings
                // treats it like a bean change because both fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several changes merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the data, including the all-ones start value
            // the field holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id; it returns true only for BR.personalHomeBean, and a non-null
     * value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personalHomeBean == variableId) {
            setPersonalHomeBean((com.alrilio.mine.presenter.bean.PersonalHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonalHomeBean(@Nullable com.alrilio.mine.presenter.bean.PersonalHomeBean PersonalHomeBean) {
        // The bean is stored before the dirty bit is raised, so the pass that the bit triggers
        // reads the new value.
        this.mPersonalHomeBean = PersonalHomeBean;
        synchronized(this) {
            // OR keeps a pending 0x2 full-refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the variable changed, then the rebind is
        // scheduled.
        notifyPropertyChanged(BR.personalHomeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setter that runs while views are updating sets
        // fresh bits and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrilio.mine.presenter.bean.PersonalHomeBean personalHomeBean = mPersonalHomeBean;
        java.lang.String personalHomeBeanNickName = null;
        boolean personalHomeBeanIsPhone = false;
        java.lang.String personalHomeBeanAge = null;
        java.lang.String personalHomeBeanAutograph = null;
        java.lang.String personalHomeBeanAgeString = null;
        int personalHomeBeanLevelOfCharm = 0;
        java.lang.String personalHomeBeanLevelOfCharmString = null;
        boolean personalHomeBeanIsRegistration = false;
        int personalHomeBeanLevelOfWealth = 0;
        java.lang.String personalHomeBeanLevelOfWealthString = null;

        // Mask 0x3 covers a bean change and a full refresh; when neither bit is set, no field is
        // read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: title and declaration get null
                // text, both levels show 0, both icons are hidden, and age becomes "" joined with
                // null, which is the four-letter text null.
                if (personalHomeBean != null) {
                    // read personalHomeBean.nickName
                    personalHomeBeanNickName = personalHomeBean.nickName;
                    // read personalHomeBean.age
                    personalHomeBeanAge = personalHomeBean.age;
                    // read personalHomeBean.isPhone
                    personalHomeBeanIsPhone = personalHomeBean.isPhone;
                    // read personalHomeBean.autograph
                    personalHomeBeanAutograph = personalHomeBean.autograph;
                    // read personalHomeBean.levelOfCharm
                    personalHomeBeanLevelOfCharm = personalHomeBean.levelOfCharm;
                    // read personalHomeBean.levelOfWealth
                    personalHomeBeanLevelOfWealth = personalHomeBean.levelOfWealth;
                    // read personalHomeBean.isRegistration
                    personalHomeBeanIsRegistration = personalHomeBean.isRegistration;
                }


                // read ("" + personalHomeBean.age)
                personalHomeBeanAgeString = ("" + personalHomeBeanAge);
                // These branches set 0x8 or 0x4, and 0x20 or 0x10, to mark which side of each
                // visibility choice applies, as in the flag mapping; the view updates below read
                // the booleans directly.
                if((dirtyFlags & 0x3L) != 0) {
                    if(personalHomeBeanIsPhone) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(personalHomeBeanIsRegistration) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ("" + personalHomeBean.levelOfCharm)
                personalHomeBeanLevelOfCharmString = ("" + personalHomeBeanLevelOfCharm);
                // read ("" + personalHomeBean.levelOfWealth)
                personalHomeBeanLevelOfWealthString = ("" + personalHomeBeanLevelOfWealth);
        }

        // Example: a bean with isPhone true, isRegistration false, levelOfCharm 5 and
        // levelOfWealth 12 makes imageZaixian VISIBLE and imageZhenrenRenzheng GONE, and sets the
        // level texts to "5" and "12".
        if ((dirtyFlags & 0x3L) != 0) {

                // personalHomeBean.isPhone ? View.VISIBLE : View.GONE
                final int personalHomeBeanIsPhoneViewVISIBLEViewGONE = personalHomeBeanIsPhone ? View.VISIBLE : View.GONE;
                // personalHomeBean.isRegistration ? View.VISIBLE : View.GONE
                final int personalHomeBeanIsRegistrationViewVISIBLEViewGONE = personalHomeBeanIsRegistration ? View.VISIBLE : View.GONE;

                // GONE, unlike INVISIBLE, also frees the icon's space in the layout.
                this.imageZaixian.setVisibility(personalHomeBeanIsPhoneViewVISIBLEViewGONE);
                this.imageZhenrenRenzheng.setVisibility(personalHomeBeanIsRegistrationViewVISIBLEViewGONE);
            // The adapter compares the new text with the current one and skips setText when they
            // match, so an unchanged value causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, personalHomeBeanAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelOfWealthText, personalHomeBeanLevelOfWealthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelOfCharmText, personalHomeBeanLevelOfCharmString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, personalHomeBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeclaration, personalHomeBeanAutograph);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalHomeBean
        flag 1 (0x2L): null
        flag 2 (0x4L): personalHomeBean.isPhone ? View.VISIBLE : View.GONE
        flag 3 (0x8L): personalHomeBean.isPhone ? View.VISIBLE : View.GONE
        flag 4 (0x10L): personalHomeBean.isRegistration ? View.VISIBLE : View.GONE
        flag 5 (0x20L): personalHomeBean.isRegistration ? View.VISIBLE : View.GONE
    flag mapping end*/
}
