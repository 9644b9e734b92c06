/*
 * Binds the send-location layout, which holds two included bottom-sheet bindings alongside a
 * search field, search and refresh icons and a map view. The parent passes invalidateAll,
 * setLifecycleOwner and each rebind pass down to both children, and it reports pending work if
 * either child has some. Each child is tracked as a local field, 0 for the send-location sheet and
 * 1 for the live-location sheet. A report with field id 0 from a child sets that child's dirty
 * bit. All reads and writes of the flags go through the instance lock.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentSendLocationBindingImpl extends FragmentSendLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 covers slots 0 to 6. Both includes sit under slot 0, the CoordinatorLayout, and
        // their bindings fill slots 1 and 2 in the order of the name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_neeo_send_location_bottom_sheet", "neeo_live_location_bottom_sheet"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_neeo_send_location_bottom_sheet, R.layout.neeo_live_location_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views with ids take the slots after the includes, 3 to 6.
        sViewsWithIds.put(R.id.sendLocationEtSearch, 3);
        sViewsWithIds.put(R.id.searchIV, 4);
        sViewsWithIds.put(R.id.sendLocationRefresh, 5);
        sViewsWithIds.put(R.id.mapView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSendLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSendLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves tracked fields 0 and 1 for the two child bindings; these
        // are the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoLiveLocationBottomSheetBinding) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSendLocationBottomSheetBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding as its container, so the children take part in this
        // binding's rebind passes.
        setContainedBinding(this.sendLocationBottomSheet);
        setContainedBinding(this.liveLocationBottomSheet);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit. The child bits 0x1 and 0x2 stay clear
                // because both children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        sendLocationBottomSheet.invalidateAll();
        liveLocationBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the binding's own flags, so a child with pending work makes
        // the parent report true even when mDirtyFlags is 0.
        if (sendLocationBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (liveLocationBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps both included bindings on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        sendLocationBottomSheet.setLifecycleOwner(lifecycleOwner);
        liveLocationBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child (0 send sheet, 1 live sheet); the boolean result tells the
        // caller whether a rebind is needed, and unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendLocationBottomSheet((com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSendLocationBottomSheetBinding) object, fieldId);
            case 1 :
                return onChangeLiveLocationBottomSheet((com.dalnelin.chatmessenger.ui.databinding.NeeoLiveLocationBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendLocationBottomSheet(com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoSendLocationBottomSheetBinding SendLocationBottomSheet, int fieldId) {
        // Only field id 0 marks the send sheet dirty with bit 0x1; a report with any other id
        // returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveLocationBottomSheet(com.dalnelin.chatmessenger.ui.databinding.NeeoLiveLocationBottomSheetBinding LiveLocationBottomSheet, int fieldId) {
        // Same rule for the live sheet with bit 0x2; for example, a report with id 0 turns flags
        // 0x0 into 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, then the pass runs the children in a
        // fixed order, send sheet first and live sheet second.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes the child apply its pending bindings during this pass rather
        // than in a separate one.
        executeBindingsOn(sendLocationBottomSheet);
        executeBindingsOn(liveLocationBottomSheet);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendLocationBottomSheet
        flag 1 (0x2L): liveLocationBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
