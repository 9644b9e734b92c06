/*
 * Binds the viewer profile bottom sheet layout, which has no variables of its own and wires three
 * included layouts: profile info, header view and action. Static tables tell mapBindings which
 * slots hold includes and which hold views found by id. The constructor marks the includes as
 * contained bindings and schedules a first rebind. Invalidation, pending checks, lifecycle owner
 * and execution are forwarded to the three children, and a change reported by a child only sets
 * its dirty bit here.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentStreamingViewerProfileBottomSheetDialogBindingImpl extends FragmentStreamingViewerProfileBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. Each setIncludes call gives the parent slot, the include's tag name,
        // the slot the child binding fills and its layout: action goes in 6 under 1, info in 4
        // under 2, header in 5 under 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_action"},
            new int[] {6},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_profile_action});
        sIncludes.setIncludes(2, 
            new String[] {"layout_profile_info"},
            new int[] {4},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_profile_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_profile_header_view"},
            new int[] {5},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_profile_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 are views found by id. Slots 0 to 3 are the root and the include
        // containers, and slots 4 to 6 hold the child bindings.
        sViewsWithIds.put(R.id.lt_appbar, 7);
        sViewsWithIds.put(R.id.iv_options, 8);
        sViewsWithIds.put(R.id.lt_profile_post, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
        sViewsWithIds.put(R.id.tv_private_account, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    public FragmentStreamingViewerProfileBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingViewerProfileBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding, matching the three cases in onFieldChange: 0
        // info, 1 action, 2 header.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutProfileActionBinding) bindings[6]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutProfileHeaderViewBinding) bindings[5]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutProfileInfoBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.ltProfile.setTag(null);
        // Registers each child so its changes arrive through onFieldChange.
        setContainedBinding(this.ltProfileAction);
        setContainedBinding(this.ltProfileHeaderView);
        setContainedBinding(this.ltProfileInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. The children are invalidated directly below, not through
                // bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
        }
        ltProfileInfo.invalidateAll();
        ltProfileHeaderView.invalidateAll();
        ltProfileAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn, so a child with unbound changes keeps this binding pending
        // even when its own flags are zero.
        if (ltProfileInfo.hasPendingBindings()) {
            return true;
        }
        if (ltProfileHeaderView.hasPendingBindings()) {
            return true;
        }
        if (ltProfileAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ltProfileInfo.setLifecycleOwner(lifecycleOwner);
        ltProfileHeaderView.setLifecycleOwner(lifecycleOwner);
        ltProfileAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtProfileInfo((com.dalnelin.chatmessenger.ui.databinding.LayoutProfileInfoBinding) object, fieldId);
            case 1 :
                return onChangeLtProfileAction((com.dalnelin.chatmessenger.ui.databinding.LayoutProfileActionBinding) object, fieldId);
            case 2 :
                return onChangeLtProfileHeaderView((com.dalnelin.chatmessenger.ui.databinding.LayoutProfileHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtProfileInfo(com.dalnelin.chatmessenger.ui.databinding.LayoutProfileInfoBinding LtProfileInfo, int fieldId) {
        // Only field id 0, the child as a whole, sets bit 0x1 and returns true to request a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLtProfileAction(com.dalnelin.chatmessenger.ui.databinding.LayoutProfileActionBinding LtProfileAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLtProfileHeaderView(com.dalnelin.chatmessenger.ui.databinding.LayoutProfileHeaderViewBinding LtProfileHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since no expression here depends on them.
            // The children then run their pending bindings in the order info, header, action.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltProfileInfo);
        executeBindingsOn(ltProfileHeaderView);
        executeBindingsOn(ltProfileAction);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltProfileInfo
        flag 1 (0x2L): ltProfileAction
        flag 2 (0x4L): ltProfileHeaderView
        flag 3 (0x8L): null
    flag mapping end*/
}
