/*
 * Connects a sticker category row to its base binding and carries the one layout variable, data.
 * The constructor maps the root and three ids into slots, casts them into the base, tags the root
 * and schedules a first pass. setVariable and setData both end in setting a dirty bit, notifying
 * listeners and requesting a rebind. executeBindings only clears the bits, so a new category
 * changes no view by itself.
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
 * Binds neeo_adaptor_remote_sticker. The adapter fills the row and the button; data is kept for
 * the layout and read by no view.
 */
public class NeeoAdaptorRemoteStickerBindingImpl extends NeeoAdaptorRemoteStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAdd, 1);
        sViewsWithIds.put(R.id.tvAdd, 2);
        // recyclerView sits in slot 3 but is the second argument of the base constructor, which
        // orders its views cvAdd, recyclerView, tvAdd.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeeoAdaptorRemoteStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorRemoteStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the layout-wide flag and bit 0x1 belongs to data, so invalidating
                // does not mark data itself as changed.
                mDirtyFlags = 0x2L;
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
        // 14 is the property id this binding uses for data, the same one setData notifies; any
        // other id returns false so the caller knows nothing was set. A value of another type
        // under id 14 fails the cast with ClassCastException.
        if (14 == variableId) {
            setData((com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel Data) {
        // Stores the value first, then sets bit 0x1 under the lock so hasPendingBindings reports
        // true until the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 14 changed before scheduling the rebind; a null Data
        // goes through the same steps.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits; mData is left as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
