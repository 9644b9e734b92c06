/*
 * Builds the nearby-places bottom-sheet binding from an inflated view whose root is a
 * NestedScrollView. A static table gives each of 21 ids a slot, and mapBindings fills a 22-slot
 * array from the view tree. The private constructor then casts each slot into the superclass field
 * it belongs to. The binding holds no variables, so its dirty flag only tracks whether a rebind is
 * pending.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentNearbyPlacesBottomSheetDialogBindingImpl extends FragmentNearbyPlacesBottomSheetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 run from ivBack to nearbyBarChart, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvCounter, 2);
        sViewsWithIds.put(R.id.rvBtsPlaces, 3);
        sViewsWithIds.put(R.id.civBtsPlacesAvatar, 4);
        sViewsWithIds.put(R.id.tvPlaceName, 5);
        sViewsWithIds.put(R.id.tvPlaceAddress, 6);
        sViewsWithIds.put(R.id.btnFollow, 7);
        sViewsWithIds.put(R.id.tvPlaceContact, 8);
        sViewsWithIds.put(R.id.tvPlaceWebPage, 9);
        sViewsWithIds.put(R.id.ivToggleHours, 10);
        sViewsWithIds.put(R.id.ltHoursDetail, 11);
        sViewsWithIds.put(R.id.btnMonday, 12);
        sViewsWithIds.put(R.id.btnTuesday, 13);
        sViewsWithIds.put(R.id.btnWednesday, 14);
        sViewsWithIds.put(R.id.btnThursday, 15);
        sViewsWithIds.put(R.id.btnFriday, 16);
        sViewsWithIds.put(R.id.btnSaturday, 17);
        sViewsWithIds.put(R.id.btnSunday, 18);
        sViewsWithIds.put(R.id.dividerNearbyPlaces, 19);
        sViewsWithIds.put(R.id.ltBarChart, 20);
        sViewsWithIds.put(R.id.nearbyBarChart, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNearbyPlacesBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 mapped ids. Adding an id to the table means raising this
        // count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyPlacesBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 7 (btnFollow) comes first, then 16
        // (btnFriday) and 12 (btnMonday). Each cast type must match the view in its slot; for
        // example, slot 21 must be a BarChart.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The cast fails if the layout's root element is anything other than a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x1 rather than all ones because the flag mapping below names only bit
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the empty switch leaves every change unhandled
        // and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll takes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
