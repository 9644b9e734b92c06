/*
 * Binds the removed-subscribers screen's layout to typed view fields. A static table maps view ids
 * to slots in a bindings array. The public constructor fills that array, and the private one casts
 * each slot and passes it to the parent constructor. The empty-view layout included at slot 1 is a
 * child binding, and this class forwards pending-work checks, invalidation, the lifecycle owner
 * and execution to it. No expressions of its own are evaluated, so a rebind only clears the dirty
 * bits and runs the child.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoChannelRemovedSubscribersBindingImpl extends FragmentNeeoChannelRemovedSubscribersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout, placed at slot 1. The size 14 is the
        // highest slot used, 13, plus one.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view_screen});
        // Slots 2 to 13 are views found by id. For example, R.id.btn_allow_permission lands in
        // slot 13, which the private constructor casts to Button and passes as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.lt_removed_subscribers, 5);
        sViewsWithIds.put(R.id.divider_removed_subscribers, 6);
        sViewsWithIds.put(R.id.tv_remove_subscriber, 7);
        sViewsWithIds.put(R.id.tv_removed_subscribers_description, 8);
        sViewsWithIds.put(R.id.tv_removed_subscribers_count, 9);
        sViewsWithIds.put(R.id.lt_swipe_refresh, 10);
        sViewsWithIds.put(R.id.rcv_removed_subscribers, 11);
        sViewsWithIds.put(R.id.lt_request_permission, 12);
        sViewsWithIds.put(R.id.btn_allow_permission, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeeoChannelRemovedSubscribersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array from the two static
        // tables, so this count must stay in step with them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoChannelRemovedSubscribersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, watched as field 0.
        // The argument order follows the parent constructor's parameters, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.ltEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was located by tag during mapping. Its tag is cleared now that it is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. The child keeps its own flags, so it is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        ltEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included layout has any.
        if (ltEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its observers follow the same lifecycle.
        ltEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other local field id returns false.
                return onChangeLtEmptyView((com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtEmptyView(com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding LtEmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the child sets bit 0x1, and returning true asks for a
                        // rebind. Other field ids change nothing here.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the flags, so they are simply cleared. The child is then bound
            // in the same pass, so its views are current when this returns.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltEmptyView
        flag 1 (0x2L): null
        flag mapping end*/
}
