/*
 * Drives one row in the contact-sharing picker. mapBindings fills a six-slot array; three of its
 * views are written from the data model and the rest become plain fields. setData stores the
 * model, sets bit 0 and schedules a rebind. executeBindings then swaps the flags out under the
 * lock, and if bit 0 or bit 1 was set, reads the contact id, name and selected flag into the
 * picture, name text and mark. A null model still runs the pass, with null strings and the mark
 * hidden.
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
 * Binds neeo_adaptor_content_contact_sharing. data gives the contact picture, the name and the
 * mark on the picked contact.
 */
public class NeeoAdaptorContentContactSharingBindingImpl extends NeeoAdaptorContentContactSharingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no expression carry ids. Slots 1 to 3 hold the bound views,
        // found by their binding tags, so the ids start at 4.
        sViewsWithIds.put(R.id.rootImageView, 4);
        sViewsWithIds.put(R.id.layout_contact_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NeeoAdaptorContentContactSharingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorContentContactSharingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageView slots come first, so a swapped index would put picture and mark on the
        // wrong views without any cast error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.tvName.setTag(null);
        this.ivSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and stays apart from bit 0, which setData sets,
                // so either one passes the 0x3 test in executeBindings.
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
        // Only variable id 14 is accepted, the same id setData announces through
        // notifyPropertyChanged; any other id returns false so the caller knows it was ignored.
        if (14 == variableId) {
            setData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in, not assigned, so a pending full rebind in bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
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
        com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel data = mData;
        java.lang.String dataContactJid = null;
        java.lang.String dataContactName = null;
        boolean dataSelected = false;
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so all three views
        // update; with the flags at 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.contactJid, data.contactName and data.selected
                dataContactJid = data.getContactJid();
                dataContactName = data.getContactName();
                dataSelected = data.isSelected();
            }
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.loadContactImage(this.imageView, dataContactJid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataContactName);
            // The mark shows on the one contact picked in the list.
            this.ivSelected.setVisibility(dataSelected ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
