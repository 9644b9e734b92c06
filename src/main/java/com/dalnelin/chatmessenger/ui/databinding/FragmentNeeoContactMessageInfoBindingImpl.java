/*
 * Binds a contact-sharing model to the contact message info layout and shows the contact's image,
 * name and number in three tagged views. Seven other views are exposed as fields of the parent
 * class. setData, or setVariable with id 14, stores the model, watches it through observable slot
 * 0, sets dirty flag 0x1 and requests a rebind; a change the model reports sets the same flag
 * through onFieldChange. invalidateAll sets flag 0x2 instead. executeBindings takes and clears the
 * flags under the lock, and when either flag is set it reads the three model strings and pushes
 * them into the views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentNeeoContactMessageInfoBindingImpl extends FragmentNeeoContactMessageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are missing from this list because they hold the views that executeBindings
        // updates, and mapBindings finds those by their layout tags rather than by id.
        sViewsWithIds.put(R.id.outTvAction, 4);
        sViewsWithIds.put(R.id.out_tv_date, 5);
        sViewsWithIds.put(R.id.seenTv, 6);
        sViewsWithIds.put(R.id.seenTime, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.delivedTv, 9);
        sViewsWithIds.put(R.id.delivedTime, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNeeoContactMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the three bound views at 1–3 and the seven id views at 4–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoContactMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate each view leaves the tag free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, kept apart from the data flag 0x1. A full refresh therefore still
                // passes the 0x3 test in executeBindings, even before any model has been set.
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
        // 14 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false and its value is ignored.
        if (14 == variableId) {
            setData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data) {
        // Moves the change listener from the previous model to this one, so later changes on the
        // new model reach onFieldChange as local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // fieldId 0 is the data binding id for a change to all properties. A change to a single
        // named property returns false and schedules nothing here.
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
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a flag set while the views are
            // updating is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel data = mData;
        java.lang.String dataContactJid = null;
        java.lang.String dataContactName = null;
        java.lang.String dataContactNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are still passed on, so the
                // views get null instead of keeping the previous contact. For example,
                // setData(null) sets 0x1, 0x1 & 0x3 is nonzero, and all three views receive null.
                if (data != null) {
                    // read data.contactJid
                    dataContactJid = data.getContactJid();
                    // read data.contactName
                    dataContactName = data.getContactName();
                    // read data.contactNumber
                    dataContactNumber = data.getContactNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.loadContactImage(this.mboundView1, dataContactJid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContactNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
