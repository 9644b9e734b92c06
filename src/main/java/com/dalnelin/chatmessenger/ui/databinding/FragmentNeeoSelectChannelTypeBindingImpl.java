/*
 * Concrete binding that links NeeoCreateChannelViewModel's status LiveData to two views. On each
 * pass it reads getMStatus, registers that LiveData as observed field 0, and passes its current
 * value to bindStickerStatus for ivStatus and to bindChannelLinkStatus for tvLinkAvailability.
 * mDirtyFlags records why a pass is needed: 0x1 when the LiveData changes, 0x2 when a new view
 * model is set and 0x4 for invalidateAll. setVariable routes variable id 13 to the setter, and
 * onFieldChange turns LiveData updates into dirty bits. LiveData updates reach the binding only
 * once a lifecycle owner has been given through setLifecycleOwner.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel;
import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoSelectChannelTypeBindingImpl extends FragmentNeeoSelectChannelTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table because ivStatus and tvLinkAvailability are
        // mapped by their tags. The constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.lt_appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_heading, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.tv_heading_link, 8);
        sViewsWithIds.put(R.id.lt_radio_view, 9);
        sViewsWithIds.put(R.id.rg_privacy_options, 10);
        sViewsWithIds.put(R.id.rb_option_public, 11);
        sViewsWithIds.put(R.id.rb_option_private, 12);
        sViewsWithIds.put(R.id.tv_description_link, 13);
        sViewsWithIds.put(R.id.lt_channel_link, 14);
        sViewsWithIds.put(R.id.flow_public_link, 15);
        sViewsWithIds.put(R.id.lt_domain_public_link, 16);
        sViewsWithIds.put(R.id.tv_domain_name, 17);
        sViewsWithIds.put(R.id.et_public_link, 18);
        sViewsWithIds.put(R.id.lt_public_Link_availability, 19);
        sViewsWithIds.put(R.id.flow_private_link, 20);
        sViewsWithIds.put(R.id.tv_private_link, 21);
        sViewsWithIds.put(R.id.btn_share_link, 22);
        sViewsWithIds.put(R.id.tv_link_info, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentNeeoSelectChannelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots: the root at 0, the two tagged views at 1 and 2, and the 21 id-mapped
        // views at 3 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoSelectChannelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, index 0, which holds the
        // status LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags used for mapping on both expression views and on the root once the array
        // has been read.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLinkAvailability.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full refresh
                // re-reads the status even if nothing else changed.
                mDirtyFlags = 0x4L;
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
        // 13 is the id of the createChannelViewModel variable
        if (13 == variableId) {
            setCreateChannelViewModel((com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel) variable);
        }
        else {
            // Returns false for any other id, so callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateChannelViewModel(@Nullable NeeoCreateChannelViewModel CreateChannelViewModel) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new view
        // model. The old LiveData registration is replaced during that pass, not here.
        this.mCreateChannelViewModel = CreateChannelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's own properties that variable 13 has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers it.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateChannelViewModelMStatus((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateChannelViewModelMStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> CreateChannelViewModelMStatus, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            // Returning true makes ViewDataBinding request a rebind, and the 0x1 bit ensures that
            // pass re-reads the status.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags untouched and returns false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass then
        // sets a fresh bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> createChannelViewModelMStatus = null;
        com.dalnelin.channel.ui.viewmodel.NeeoCreateChannelViewModel createChannelViewModel = mCreateChannelViewModel;
        com.zenvinex.neeopost.network.Status androidxLifecycleLiveDataGetValue = null;

        // The 0x7 mask covers all three causes, so any dirty bit re-reads the status. For example,
        // setting a view model sets 0x2, 0x2 & 0x7 = 2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (createChannelViewModel != null) {
                    createChannelViewModelMStatus = createChannelViewModel.getMStatus();
                }
                // Runs even when the view model or its LiveData is null, which drops any earlier
                // observer in slot 0. With a different LiveData, this call starts observing the
                // new one instead.
                updateLiveDataRegistration(0, createChannelViewModelMStatus);


                if (createChannelViewModelMStatus != null) {
                    // The value stays null when there is no LiveData or when the LiveData holds no
                    // value yet, and that null is passed to both adapters.
                    androidxLifecycleLiveDataGetValue = createChannelViewModelMStatus.getValue();
                }
        }
        // Uses the same mask as the block above, so the adapters run exactly when the status was
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            // Both adapters receive the same Status value, one for ivStatus and one for
            // tvLinkAvailability. How each turns a Status into visuals is decided inside those
            // adapter functions.
            com.zenvinex.neeopost.ui.home.adapters.NPPostStickerBindingAdapterKt.bindStickerStatus(this.ivStatus, androidxLifecycleLiveDataGetValue);


            com.dalnelin.channel.ui.bindingadapter.NeeoChannelBindingAdapterKt.bindChannelLinkStatus(this.tvLinkAvailability, androidxLifecycleLiveDataGetValue);
        }
    }
}
