/*
 * Concrete data binding for rong_main_fragment that maps the nineteen view ids to array slots,
 * passes the resolved views up to the abstract binding and tracks only whether a rebind is
 * pending. The constructor first has mapBindings fill a twenty-slot array by id, then casts each
 * slot into the parent constructor, tags the root and invalidates. No variables or observable
 * fields are bound: setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears mDirtyFlags. mDirtyFlags is the single shared state and is read and
 * written under synchronized(this).
 */
package com.example.rongim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.rongim.R;

public class RongMainFragmentBindingImpl extends RongMainFragmentBinding  {

    /**
     * Null because the layout's mapping uses no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, for example R.id.container
        // to 19; slot 0 is left for the root, which is why the array has twenty slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loveMeImage_lin, 1);
        sViewsWithIds.put(R.id.loveMeImage, 2);
        sViewsWithIds.put(R.id.like_me_tv, 3);
        sViewsWithIds.put(R.id.visitorImage_lin, 4);
        sViewsWithIds.put(R.id.visitorImage, 5);
        sViewsWithIds.put(R.id.visit_me_tv, 6);
        sViewsWithIds.put(R.id.systemNotificationImage_lin, 7);
        sViewsWithIds.put(R.id.systemNotificationImage, 8);
        sViewsWithIds.put(R.id.system_me_tv, 9);
        sViewsWithIds.put(R.id.rechargeReminderImage_lin, 10);
        sViewsWithIds.put(R.id.rechargeReminderImage, 11);
        sViewsWithIds.put(R.id.recharge_me_tv, 12);
        sViewsWithIds.put(R.id.onlineReminderImage_lin, 13);
        sViewsWithIds.put(R.id.onlineReminderImage, 14);
        sViewsWithIds.put(R.id.online_me_tv, 15);
        sViewsWithIds.put(R.id.diamond_recharge_lin, 16);
        sViewsWithIds.put(R.id.diamond_recharge, 17);
        sViewsWithIds.put(R.id.diamonds_me_tv, 18);
        sViewsWithIds.put(R.id.container, 19);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;

    public RongMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a twenty-slot array using sViewsWithIds; the
        // private constructor then reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RongMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange always returning false; each slot index must
        // match the put calls in the static block, otherwise the casts throw ClassCastException or
        // pass the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the mapping step read to locate it, before setRootTag
        // stores this binding on the root so later bind calls on the same view can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 1 and schedules a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because there is no variable or field to tell apart;
                // requestRebind is called outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is set, including the all-ones value the field
            // starts with before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
