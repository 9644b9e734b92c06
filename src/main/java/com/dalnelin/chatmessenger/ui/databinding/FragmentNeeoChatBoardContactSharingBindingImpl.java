/*
 * Shows one shared contact. setData stores the model, observes it and sets dirty bit 0x1. The
 * later executeBindings reads the model's number, name and JID and pushes them into two text views
 * and the contact image. Change events from the model also set bit 0x1, and invalidateAll sets bit
 * 0x2; either bit makes the next pass refresh all three views. The dirty bits are shared by these
 * methods and guarded by locking on this.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoChatBoardContactSharingBindingImpl extends FragmentNeeoChatBoardContactSharingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id get slots 4 to 12. Slots 1 to 3 (image, name and number) have no entry
        // here and are reached by tag during mapping, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layout_contact_view, 6);
        sViewsWithIds.put(R.id.rootImageView, 7);
        sViewsWithIds.put(R.id.guideLineLeft, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.btnSelect, 11);
        sViewsWithIds.put(R.id.guideLineRight, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNeeoChatBoardContactSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the highest index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoChatBoardContactSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the data model, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // These views were located by tag, so their tags are cleared once they are held in fields.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outTvNumber.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with the data bit 0x1, it is covered
                // by the 0x3 mask in executeBindings.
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
        // Id 14 is the same id that setData announces with notifyPropertyChanged. Any other id
        // leaves mData untouched and returns false.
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
        // Registers the new model as local field 0, in place of any earlier one, so that the
        // model's own change events reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that the data property changed, then schedules a rebind instead of
        // binding at once.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the model sets bit 0x1, the same bit setData uses. Other
                        // field ids are ignored and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setData that runs during this
            // pass therefore sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContactNumber = null;
        java.lang.String dataContactJid = null;
        // The model is read once into a local, so the whole pass uses one model even if setData
        // swaps it meanwhile.
        com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel data = mData;
        java.lang.String dataContactName = null;

        // 0x3 covers both the data bit and the invalidation bit. For example, after only a setData
        // the flags are 0x1, and 0x1 & 0x3 is non-zero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and are still pushed to the views
                // below.
                if (data != null) {
                    // read data.contactNumber
                    dataContactNumber = data.getContactNumber();
                    // read data.contactJid
                    dataContactJid = data.getContactJid();
                    // read data.contactName
                    dataContactName = data.getContactName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loader gets the contact's JID, while the two text views get the number and
            // the name.
            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.loadContactImage(this.imageView, dataContactJid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTvNumber, dataContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataContactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
