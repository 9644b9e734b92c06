/*
 * Wires the nearby-map layout, rooted in a FrameLayout, to fourteen typed view fields of its
 * abstract parent. These include a map view, a text field, a radio group with three type choices,
 * a permission prompt and four image views. The public constructor collects views into a
 * fifteen-slot array through mapBindings and sViewsWithIds; the private one casts the slots into
 * fields, tags the root and invalidates. The dirty-flag methods share one long under the instance
 * lock: invalidateAll sets bit 0 and queues a rebind, and executeBindings clears it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityNeeoNearByMapBindingImpl extends ActivityNeeoNearByMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot from 1 to 14 because slot 0 holds the root; changing a
        // number here means changing the matching cast in the private constructor.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.rdgroup, 4);
        sViewsWithIds.put(R.id.typeUser, 5);
        sViewsWithIds.put(R.id.typePlace, 6);
        sViewsWithIds.put(R.id.typeBoth, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.layoutRequestPermission, 9);
        sViewsWithIds.put(R.id.btnAllowPermission, 10);
        sViewsWithIds.put(R.id.ivNeeoWalletAnimationIv, 11);
        sViewsWithIds.put(R.id.ivNeeoWallet, 12);
        sViewsWithIds.put(R.id.ivRefresh, 13);
        sViewsWithIds.put(R.id.ivCurrentLocaton, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNeeoNearByMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped ids plus the root slot at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoNearByMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's alphabetical parameter order, so the first argument is
        // bindings[10], the allow-permission button, and the last is bindings[5], typeUser.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mapbox.maps.MapView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        // Slot 0 is the FrameLayout root; its layout tag is cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
