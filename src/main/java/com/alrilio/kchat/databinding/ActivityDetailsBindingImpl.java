/*
 * Copies values from a DetailsBean into the activity_details views and passes the remaining views
 * to the parent class by reference. The constructor collects every view into a 26-slot array
 * through mapBindings, hands the slots to the superclass and calls invalidateAll, so the first
 * binding pass writes every bound view. setDetailsBean and invalidateAll only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the bean once, and updates the visibility of three images and the text of seven text
 * views. Changes to the bean's fields after it is set are not observed; only another
 * setDetailsBean call or invalidateAll refreshes the views.
 */
package com.alrilio.kchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrilio.kchat.R;

/**
 * Handles exactly one variable, detailsBean; setVariable refuses any other id.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 9 through 25 are views found by
        // id; slots 0 through 8 are not listed here and are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.rela_bg, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.rela_dongtai, 12);
        sViewsWithIds.put(R.id.tv_dynamic, 13);
        sViewsWithIds.put(R.id.nine_image_layout, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.flowlayout, 16);
        sViewsWithIds.put(R.id.tv_level, 17);
        sViewsWithIds.put(R.id.lin_level, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.more, 20);
        sViewsWithIds.put(R.id.image_gift, 21);
        sViewsWithIds.put(R.id.image_tonghua, 22);
        sViewsWithIds.put(R.id.tv_sixin, 23);
        sViewsWithIds.put(R.id.lin_dasan, 24);
        sViewsWithIds.put(R.id.dashan_tv, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 2, 6 and 7, like the root in slot 0, receive bound text or are the root but have no
     * field in the parent class, so they are kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * 26 is the slot count, covering indices 0 to 25 with the root in slot 0.
     */
    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class stored at that slot; the 0 is the local field count,
        // so no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.stx.xhb.androidx.XBanner) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.alrilio.common.widget.FlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.alrilio.common.widget.NineImageNewLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on slots 0 to 8 once those views are captured, leaving each tag free for
        // other use.
        this.imageGuanzhu.setTag(null);
        this.imageZaixian.setTag(null);
        this.imageZhenrenRenzheng.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        this.tvDeclaration.setTag(null);
        // Links root back to this binding, so DataBindingUtil.getBinding on the root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all bound views, even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending bean bit is overwritten, but 0x2 alone
                // already satisfies the 0x3 checks in executeBindings, so no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only reports pending bits; it does not run them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id setDetailsBean passes to notifyPropertyChanged; the return value tells
        // the caller whether this binding accepted the variable.
        if (1 == variableId) {
            setDetailsBean((com.alrilio.kchat.app.bean.DetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsBean(@Nullable com.alrilio.kchat.app.bean.DetailsBean DetailsBean) {
        // Written before the locked flag update, so a binding pass that takes the flags afterwards
        // also sees this bean.
        this.mDetailsBean = DetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 1, then schedules executeBindings rather than
        // touching views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is no
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailsBeanIsPhone = false;
        boolean detailsBeanIsFollow = false;
        int detailsBeanLevelOfCharm = 0;
        java.lang.String detailsBeanAutograph = null;
        int detailsBeanLevelOfWealth = 0;
        java.lang.String detailsBeanNickName = null;
        java.lang.String detailsBeanAge = null;
        com.alrilio.kchat.app.bean.DetailsBean detailsBean = mDetailsBean;
        boolean detailsBeanIsRegistration = false;
        java.lang.String detailsBeanAgeJavaLangString = null;
        java.lang.String flowLevelListDataLevelWealthNumberJavaLangStringInt10 = null;
        int imageFollowVISIBLEImageFollowGONE = 0;
        java.lang.String flowLevelListDataLevelCharmNumberJavaLangStringInt10 = null;
        int imageZaixianVISIBLEImageZaixianGONE = 0;
        int detailsBeanIsRegistrationVISIBLEDetailsBeanIsRegistrationGONE = 0;
        int flowLevelListDataLevelWealthNumberInt10 = 0;
        int flowLevelListDataLevelCharmNumberInt10 = 0;

        // 0x3 covers both a bean change (0x1) and invalidateAll (0x2); in either case every
        // derived value is recomputed from the current bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default. The false flags hide
                // imageZaixian and imageZhenrenRenzheng and show imageGuanzhu, both levels become
                // "0", name and declaration are null, and age becomes the string "null" from null
                // + "".
                if (detailsBean != null) {
                    // read detailsBean.isPhone
                    detailsBeanIsPhone = detailsBean.isPhone;
                    // read detailsBean.isFollow
                    detailsBeanIsFollow = detailsBean.isFollow;
                    // read detailsBean.levelOfCharm
                    detailsBeanLevelOfCharm = detailsBean.levelOfCharm;
                    // read detailsBean.autograph
                    detailsBeanAutograph = detailsBean.autograph;
                    // read detailsBean.levelOfWealth
                    detailsBeanLevelOfWealth = detailsBean.levelOfWealth;
                    // read detailsBean.isRegistration
                    detailsBeanIsRegistration = detailsBean.isRegistration;
                    // read detailsBean.nickName
                    detailsBeanNickName = detailsBean.nickName;
                    // read detailsBean.age
                    detailsBeanAge = detailsBean.age;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsBeanIsPhone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsBeanIsFollow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsBeanIsRegistration) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read detailsBean.age + ""
            detailsBeanAgeJavaLangString = detailsBeanAge + "";


            // read (detailsBean.isPhone) ? (View.VISIBLE) : (View.GONE)
            imageZaixianVISIBLEImageZaixianGONE = ((detailsBeanIsPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (detailsBean.isFollow) ? (View.GONE) : (View.VISIBLE)
            imageFollowVISIBLEImageFollowGONE = ((detailsBeanIsFollow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (detailsBean.levelOfWealth) / (10)
            flowLevelListDataLevelWealthNumberInt10 = ((detailsBeanLevelOfWealth) / (10));
            // read (detailsBean.isRegistration) ? (View.VISIBLE) : (View.GONE)
            detailsBeanIsRegistrationVISIBLEDetailsBeanIsRegistrationGONE = ((detailsBeanIsRegistration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (detailsBean.levelOfCharm) / (10)
            flowLevelListDataLevelCharmNumberInt10 = ((detailsBeanLevelOfCharm) / (10));


            // read ((detailsBean.levelOfWealth) / (10)) + ""
            flowLevelListDataLevelWealthNumberJavaLangStringInt10 = (flowLevelListDataLevelWealthNumberInt10) + "";
            // read ((detailsBean.levelOfCharm) / (10)) + ""
            flowLevelListDataLevelCharmNumberJavaLangStringInt10 = (flowLevelListDataLevelCharmNumberInt10) + "";
        }
        // Views are written only here, after every value is computed, so a pass without bit 0x1 or
        // 0x2 touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so hidden images give up their layout space;
            // imageGuanzhu is shown exactly when isFollow is false.
            this.imageGuanzhu.setVisibility(imageFollowVISIBLEImageFollowGONE);
            this.imageZaixian.setVisibility(imageZaixianVISIBLEImageZaixianGONE);
            this.imageZhenrenRenzheng.setVisibility(detailsBeanIsRegistrationVISIBLEDetailsBeanIsRegistrationGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsBeanAgeJavaLangString);
            // Level texts are the int quotient of the bean value by 10, truncated toward zero:
            // levelOfWealth 37 shows "3", 9 shows "0", and -15 shows "-1".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, flowLevelListDataLevelWealthNumberJavaLangStringInt10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, flowLevelListDataLevelCharmNumberJavaLangStringInt10);
            // A null nickName or autograph is passed through to setText, which leaves the view
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailsBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeclaration, detailsBeanAutograph);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: detailsBean
        0x2L: invalidate all
        0x4L / 0x8L: detailsBean.isFollow false / true
        0x10L / 0x20L: detailsBean.isPhone false / true
        0x40L / 0x80L: detailsBean.isRegistration false / true
    flag mapping end*/
}
