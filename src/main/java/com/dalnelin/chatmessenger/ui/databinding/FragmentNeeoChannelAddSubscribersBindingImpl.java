/*
 * Concrete binding for the add-subscribers layout, which has a CoordinatorLayout root, eleven
 * id-bearing views and no expressions or variables. The constructor has mapBindings fill a
 * twelve-slot array from the static id table and passes the views to the superclass in its
 * parameter order. It then keeps the root, tags it with this binding and invalidates. After
 * construction, the only state that changes is the single dirty bit, set by invalidateAll and
 * cleared by executeBindings, always under synchronized(this).
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNeeoChannelAddSubscribersBindingImpl extends FragmentNeeoChannelAddSubscribersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so only the id table is built.
        sIncludes = null;
        // Ids map to slots 1 to 11 in the order the views appear, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.lt_appbar, 1);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.rcv_selected_subscribers, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.lt_search, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.sv_contacts, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.toolbar, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.iv_back, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.tv_heading, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.tv_create, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.rcv_contacts, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.lt_request_permission, 10);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.btn_allow_permission, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    /**
     * With all bits set at the start, hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoChannelAddSubscribersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoChannelAddSubscribersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Slots are reordered to the
        // superclass parameters: 11 goes to btnAllowPermission, 6 to ivBack, 1 to ltAppbar, and so
        // on down to 7 for tvHeading.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a full invalidation.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
