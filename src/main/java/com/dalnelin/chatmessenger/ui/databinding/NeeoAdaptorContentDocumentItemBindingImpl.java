/*
 * Fills a document row. The root and four unnamed child views take a five-slot array found through
 * their binding tags, since no view has an id. setData stores the document, sets bit 0 and asks
 * for a rebind. executeBindings swaps the flags out under the lock, and when bit 0 or bit 1 is
 * set, hands the document and all four views to one adapter call.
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
 * Binds neeo_adaptor_content_document_item. data fills the icon, name, date and selection
 * mark through ChatContentBindingAdaptor.setDocumentData.
 */
public class NeeoAdaptorContentDocumentItemBindingImpl extends NeeoAdaptorContentDocumentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view is reached by its tag; the count of 5 given to
        // mapBindings covers the root and the four children.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public NeeoAdaptorContentDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorContentDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // root already came from slot 0 through the parent, so only its tag is cleared here before
        // the four children are cast from slots 1 to 4.
        this.root.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, kept apart from bit 0 so that setData, which only ORs
                // in bit 0, never clears it.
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
        // Any other variable id leaves mData untouched and returns false.
        if (14 == variableId) {
            setData((com.dalnelin.utils.LocalDocumentFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalnelin.utils.LocalDocumentFile Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 14 first, then requests the rebind; the library may run
        // executeBindings on a later frame, so the views need not change before this returns.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setData arriving now sets bit 0 again and
        // triggers one more pass rather than being dropped.
        com.dalnelin.utils.LocalDocumentFile data = mData;
        // A null document still reaches the adapter, which then gets null along with the same four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon, name, date and selection mark all come from the one document.
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.setDocumentData(this.mboundView1, data, this.mboundView2, this.mboundView3, this.mboundView4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
