/*
 * Implements the ad post item binding by mapping the layout's views into six slots and tracking
 * pending work in a two-bit dirty mask. On each rebind it passes the image view and the current
 * string to BindingAdaptor.loadAdPostMedia. setData and invalidateAll set a bit and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock, and loads media
 * only if a bit was set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.adsmanager.BindingAdaptor;

public class NeeoAdaptorAdPostsBindingImpl extends NeeoAdaptorAdPostsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id; slot 0 (the root) and slot 1 (the gallery image) are
        // not in this map, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_root, 2);
        sViewsWithIds.put(R.id.rootSelection, 3);
        sViewsWithIds.put(R.id.ivTick, 4);
        sViewsWithIds.put(R.id.groupSelection, 5);
    }

    /**
     * Bit 0x1 marks a changed data value and bit 0x2 a full invalidation; starting at -1 keeps
     * every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NeeoAdaptorAdPostsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NeeoAdaptorAdPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Group) bindings[5]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
        );
        this.adaptorGalleryImagesIv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced, which has no effect on the
            // outcome because executeBindings treats both bits the same.
            mDirtyFlags = 2L;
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
        // 14 is the variable id of "data"
        if (14 == variableId) {
            // Id 14 with a value that is not a String fails this cast with ClassCastException; any
            // other id returns false and leaves the binding unchanged.
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data = mData;
        // Mask 0x3 covers both bits. After setData the snapshot is 0x1, and after invalidateAll it
        // is 0x2; either gives a nonzero result, so the adaptor runs, and a null data value is
        // passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptor.loadAdPostMedia(this.adaptorGalleryImagesIv, data);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever asks for a rebind.
        return false;
    }
}
