/*
 * Maps an inflated ad row onto the eight view fields of its base binding: the title, the media
 * list, a view with the id view, the action container and four action labels. mapBindings fills a
 * nine-slot array with the root at zero and each listed id at its slot. The private constructor
 * casts those slots into the base's parameter order, tags the root and schedules a first pass. A
 * binding pass only clears the single dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds neeo_adaptor_user_ads. The layout has no variables; the adapter fills the row.
 */
public class NeeoAdaptorUserAdsBindingImpl extends NeeoAdaptorUserAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must stay in step with the casts in the private constructor; the array size
        // of 9 in the public constructor counts them plus the root.
        sViewsWithIds.put(R.id.tvAdTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.llaction, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tvPay, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeeoAdaptorUserAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorUserAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes llaction (4), recyclerView (2), tvAdTitle (1), tv_delete (8), tv_edit
        // (6), tvPay (7), tvStart (5) and view (3) in that order, so adding an id means updating
        // both the table and this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
