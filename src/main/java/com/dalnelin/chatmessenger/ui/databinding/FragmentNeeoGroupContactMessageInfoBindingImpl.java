/*
 * Implements the contact message-info binding. It collects the layout's views into an indexed
 * array and passes them to the base class. It then decides what to redraw from a set of dirty
 * bits. setData, invalidateAll and change callbacks from the model or the included details binding
 * set these bits under a lock, and requestRebind schedules executeBindings. executeBindings copies
 * and clears the bits, reads the contact's jid, name and number once, and writes them into the
 * image and the two text views. The included valuesView is invalidated, rebound and given the
 * lifecycle owner alongside this binding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoGroupContactMessageInfoBindingImpl extends FragmentNeeoGroupContactMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover the views this binding tracks. Slot 5, the inner ConstraintLayout,
        // holds the details include, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"neeo_group_message_info_details_view"},
            new int[] {7},
            new int[] {R.layout.neeo_group_message_info_details_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get fixed slots 6 and 8 to 13, so the
        // constructor can pick them out of the array by index.
        sViewsWithIds.put(R.id.out_tv_date, 6);
        sViewsWithIds.put(R.id.outtvforward, 8);
        sViewsWithIds.put(R.id.outdummybackground, 9);
        sViewsWithIds.put(R.id.outline1, 10);
        sViewsWithIds.put(R.id.outRootImageView, 11);
        sViewsWithIds.put(R.id.outline2, 12);
        sViewsWithIds.put(R.id.outTvAction, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the included details view. It is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public FragmentNeeoGroupContactMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array using the include
        // and id tables above. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoGroupContactMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match the slot tables; for example, slot 2 is the contact image
        // and slots 3 and 4 are the name and number text views. The 2 is the number of observed
        // slots used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) bindings[7]
            );
        // Clears the tags the layout used to mark these views for binding, now that they have been
        // mapped.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.outMessageMain.setTag(null);
        this.outTvName.setTag(null);
        this.outTvNumber.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.valuesView);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can return
        // it later.
        setRootTag(root);
        // Leaves only the invalidateAll bit set. The first executeBindings therefore writes all
        // three views even if setData is never called; with no model, it writes nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces any earlier bits with 0x4 alone. That
                // bit by itself still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        valuesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any bit is set here or the included binding still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (valuesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the data variable. Any other id is ignored and reported as false.
        if (14 == variableId) {
            setData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data) {
        // Moves the slot-1 change listener to the new model, or drops it when Data is null.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 1 marks the model as replaced, so the next pass rereads all its fields.
            mDirtyFlags |= 0x2L;
        }
        // 14 is the variable id of data
        notifyPropertyChanged(14);
        // Schedules executeBindings instead of running it here, so several setter calls before the
        // next frame cause one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its observers follow the same
        // lifecycle.
        valuesView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes a change callback by observed slot: slot 0 is valuesView and slot 1 is the model.
        // Returning true makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeValuesView((com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding) object, fieldId);
            case 1 :
                return onChangeData((com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, which executeBindings never tests. A change in the child therefore only marks
     * this binding as pending, and the child itself is rebound through executeBindingsOn.
     */
    private boolean onChangeValuesView(com.dalnelin.chatmessenger.ui.databinding.NeeoGroupMessageInfoDetailsViewBinding ValuesView, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel Data, int fieldId) {
        // Only a whole-object change (field id 0) sets the data bit. A callback that names a
        // single property id returns false and schedules nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. Bits set by a change that
            // arrives during the pass survive and lead to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel data = mData;
        java.lang.String dataContactJid = null;
        java.lang.String dataContactName = null;
        java.lang.String dataContactNumber = null;

        // 0x6 is the data bit (0x2) plus invalidateAll (0x4). If only 0x1 is set, from a
        // valuesView change, this block and the view updates below are skipped, and only the child
        // is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all three values stay null: the image loader receives a null
                // jid and both text views receive null text.
                if (data != null) {
                    // read data.contactJid
                    dataContactJid = data.getContactJid();
                    // read data.contactName
                    dataContactName = data.getContactName();
                    // read data.contactNumber
                    dataContactNumber = data.getContactNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor.loadContactImage(this.imageView, dataContactJid);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTvName, dataContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTvNumber, dataContactNumber);
        }
        // The included binding is rebound on every pass, whichever bits were set.
        executeBindingsOn(valuesView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valuesView
        flag 1 (0x2L): Data
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
