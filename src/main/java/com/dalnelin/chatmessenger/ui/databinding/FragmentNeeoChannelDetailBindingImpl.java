/*
 * Concrete binding for the channel detail layout. mapBindings walks the inflated view tree into a
 * 19-slot array, and the constructor hands those slots to the parent as typed fields. Two static
 * tables drive the mapping: sIncludes names the slots that hold included layouts, and
 * sViewsWithIds assigns view ids to slots 6 to 18. The layout declares no variables, so the
 * binding work is tracking dirty bits in mDirtyFlags and forwarding invalidation, lifecycle owner
 * and execution to the three nested bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoChannelDetailBindingImpl extends FragmentNeeoChannelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, indices 0 to 18, matching the count that the public constructor passes
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, slot 0, includes the header layout at slot 4, which becomes
        // floatContactHeader.
        sIncludes.setIncludes(0, 
            new String[] {"contactdetailheaderview"},
            new int[] {4},
            new int[] {R.layout.contactdetailheaderview});
        // The toolbar, slot 1, includes a second copy of the header at slot 3, which becomes
        // toolbarContactHeader.
        sIncludes.setIncludes(1, 
            new String[] {"contactdetailheaderview"},
            new int[] {3},
            new int[] {R.layout.contactdetailheaderview});
        // Slot 2, the inner ConstraintLayout kept in mboundView2, includes the sub detail layout
        // at slot 5, which becomes subDetail.
        sIncludes.setIncludes(2, 
            new String[] {"neeo_contact_sub_detail"},
            new int[] {5},
            new int[] {R.layout.neeo_contact_sub_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lt_appbar, 6);
        sViewsWithIds.put(R.id.iv_channel_icon, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.lt_nested_detail, 9);
        sViewsWithIds.put(R.id.lt_detail, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.divider_info, 13);
        sViewsWithIds.put(R.id.tv_share_link, 14);
        sViewsWithIds.put(R.id.tv_link, 15);
        sViewsWithIds.put(R.id.divider_share, 16);
        sViewsWithIds.put(R.id.tv_subscribers, 17);
        sViewsWithIds.put(R.id.divider_subscribers, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Bit 0x1 tracks subDetail changes, 0x2 tracks toolbarContactHeader and 0x4 tracks
     * floatContactHeader; 0x8 is set by invalidateAll. The field starts with every bit set, but
     * the constructor's call to invalidateAll replaces that value with 0x8 before use.
     */
    private long mDirtyFlags = -1L;

    public FragmentNeeoChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange. Each cast below
        // takes the slot fixed by the static tables; for example, ivBack comes from slot 8 through
        // R.id.iv_back.
        super(bindingComponent, root, 3
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[18]
            , (com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the inner layout have no id entries, so they are held privately. Clearing
        // their tags removes the markers that the mapping step read.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setContainedBinding links each nested binding to this one, so their rebinds are
        // coordinated through this parent.
        setContainedBinding(this.floatContactHeader);
        setContainedBinding(this.subDetail);
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarContactHeader);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last because it calls into the nested bindings, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three change bits, so it marks a full rebind rather than a
                // change in one nested binding.
                mDirtyFlags = 0x8L;
        }
        toolbarContactHeader.invalidateAll();
        floatContactHeader.invalidateAll();
        subDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The nested bindings are then asked in turn, and
            // the first one with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContactHeader.hasPendingBindings()) {
            return true;
        }
        if (floatContactHeader.hasPendingBindings()) {
            return true;
        }
        if (subDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the base class and each nested binding observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContactHeader.setLifecycleOwner(lifecycleOwner);
        floatContactHeader.setLifecycleOwner(lifecycleOwner);
        subDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order 0 subDetail, 1 toolbarContactHeader, 2
        // floatContactHeader; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubDetail((com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding) object, fieldId);
            case 1 :
                return onChangeToolbarContactHeader((com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) object, fieldId);
            case 2 :
                return onChangeFloatContactHeader((com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubDetail(com.dalnelin.chatmessenger.ui.databinding.NeeoContactSubDetailBinding SubDetail, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContactHeader(com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding ToolbarContactHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatContactHeader(com.dalnelin.chatmessenger.ui.databinding.ContactdetailheaderviewBinding FloatContactHeader, int fieldId) {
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
            // Flags are cleared before the nested bindings run, so a change that arrives during
            // their execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContactHeader);
        executeBindingsOn(floatContactHeader);
        executeBindingsOn(subDetail);
    }
}
