/*
 * Concrete binding for the contact sharing item: it maps the inflated views, observes the model
 * given to setData, and writes the model's name, number and jid into both the in and out views.
 * setData registers the model in observable slot 0, sets dirty bit 0x1 and asks for a rebind. A
 * whole-object change notification from the model sets the same bit through onFieldChange and
 * onChangeData. executeBindings then snapshots and clears the flags under the lock. If bit 0x1 or
 * 0x2 is set, it reads the three strings and passes them to the image, text and number adapters.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChatBoardContactItemBindingImpl extends NeeoChatBoardContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 9 to 30 of the 31-entry array. Slots 0 to 8 are the root, the two
        // containers and the six views that receive data, all located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_banner, 9);
        sViewsWithIds.put(R.id.out_tv_date, 10);
        sViewsWithIds.put(R.id.in_tv_date, 11);
        sViewsWithIds.put(R.id.out_message_gl, 12);
        sViewsWithIds.put(R.id.in_message_gl, 13);
        sViewsWithIds.put(R.id.main_layout, 14);
        sViewsWithIds.put(R.id.outtvforward, 15);
        sViewsWithIds.put(R.id.outdummybackground, 16);
        sViewsWithIds.put(R.id.outline1, 17);
        sViewsWithIds.put(R.id.outRootImageView, 18);
        sViewsWithIds.put(R.id.outline2, 19);
        sViewsWithIds.put(R.id.outTvAction, 20);
        sViewsWithIds.put(R.id.dicussion_guideline, 21);
        sViewsWithIds.put(R.id.comment_guideline_top, 22);
        sViewsWithIds.put(R.id.inTvforward, 23);
        sViewsWithIds.put(R.id.inDummybackground, 24);
        sViewsWithIds.put(R.id.inLine1, 25);
        sViewsWithIds.put(R.id.inRootImageView, 26);
        sViewsWithIds.put(R.id.inLine2, 27);
        sViewsWithIds.put(R.id.inTvAction, 28);
        sViewsWithIds.put(R.id.frnd_dicussion_guideline, 29);
        sViewsWithIds.put(R.id.in_comment_guideline_top, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NeeoChatBoardContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NeeoChatBoardContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setData for the model. Each index matches the table or a
        // tagged slot; for example, outTvName is slot 3 and inTvName is slot 7.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags that identified slots 0 to 8, so only the root keeps a binding
        // tag, the one set by setRootTag.
        this.imageView.setTag(null);
        this.inImageView.setTag(null);
        this.inMessageMain.setTag(null);
        this.inTvName.setTag(null);
        this.inTvNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outMessageMain.setTag(null);
        this.outTvName.setTag(null);
        this.outTvNumber.setTag(null);
        setRootTag(root);
        // Requests a first full bind even before any model is set; with mData null, that pass
        // hands null strings to every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit, kept apart from the model bit 0x1;
                // executeBindings tests both together.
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
        // Any other id returns false, meaning this layout does not declare that variable. The
        // model is cast unchecked, so passing a value of another type for id 14 throws
        // ClassCastException.
        boolean variableSet = true;
        // 14 is the id of the "data" variable
        if (14 == variableId) {
            setData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data) {
        // Registers the new model in slot 0 so that its change notifications reach onFieldChange;
        // any listener on the previous model is replaced.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 14 changed, then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false, which tells the caller
        // that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification covering the whole model marks it dirty. A change reported for one
     * specific property id returns false and leaves the views as they are.
     */
    private boolean onChangeData(com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data, int fieldId) {
        // 0 means any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a change arriving during binding sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContactName = null;
        com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel data = mData;
        java.lang.String dataContactJid = null;
        java.lang.String dataContactNumber = null;

        // Mask 0x3 covers both bits. After setData the flags are 0x1 and after invalidateAll they
        // are 0x2; either one ANDs to a nonzero value, so both paths refresh all six views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are still passed to the
                // adapters below.
                if (data != null) {
                    // read data.contactName
                    dataContactName = data.getContactName();
                    // read data.contactNumber
                    dataContactNumber = data.getContactNumber();
                    // read data.contactJid
                    dataContactJid = data.getContactJid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views load from the same jid, and each name and number pair receives
            // identical strings. Each call writes a different view, so their order does not
            // matter.
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.loadContactImage(this.imageView, dataContactJid);
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.loadContactImage(this.inImageView, dataContactJid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inTvName, dataContactName);
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.setUserNumber(this.inTvNumber, dataContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTvName, dataContactName);
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.setUserNumber(this.outTvNumber, dataContactNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
