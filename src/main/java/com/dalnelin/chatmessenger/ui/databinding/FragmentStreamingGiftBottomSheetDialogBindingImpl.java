/*
 * Maps the inflated gift bottom-sheet tree into view fields, including the nested no-gifts
 * binding, and keeps the status icon in step with the model's mStatus LiveData. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the current status and passes it to bindStatus
 * for ivStatus, then runs the nested binding. The lock guards only the flag word; the model is
 * read outside it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStreamingGiftBottomSheetDialogBindingImpl extends FragmentStreamingGiftBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include named layout_no_gifts sits inside the view at index 1, and its binding is
        // stored at index 3, which the constructor casts to LayoutNoGiftsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_gifts"},
            new int[] {3},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_no_gifts});
        // Views that have ids but no expressions get fixed indexes 4 and 5, which are read back as
        // tvGiftTitle and rcvStreamingGifts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.tv_gift_title, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.rcv_streaming_gifts, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStreamingGiftBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array from the root; index 0 is the root layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingGiftBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: id 0 for the nested binding and id 1 for the status
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutNoGiftsBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivStatus.setTag(null);
        // Marks ltNoGifts as contained in this binding, so its pending work is run from here
        // through executeBindingsOn.
        setContainedBinding(this.ltNoGifts);
        this.ltStreamingGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 3 is enough, because the 0xe mask in executeBindings includes
                // it; ivStatus is rebound even when no model is set.
                mDirtyFlags = 0x8L;
        }
        ltNoGifts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag word here is not enough; pending work in the nested binding also counts.
        if (ltNoGifts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is accepted; any other id stores nothing and returns false.
        if (72 == variableId) {
            setStreamingViewModel((com.dalnelin.videostreaming.host.StreamingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStreamingViewModel(@Nullable com.dalnelin.videostreaming.host.StreamingViewModel StreamingViewModel) {
        this.mStreamingViewModel = StreamingViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside the 0xe mask, so a new model, or null, makes the next pass
            // re-read mStatus.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded here so the included layout observes with the same owner.
        ltNoGifts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtNoGifts((com.dalnelin.chatmessenger.ui.databinding.LayoutNoGiftsBinding) object, fieldId);
            case 1 :
                return onChangeStreamingViewModelMStatus((androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtNoGifts(LayoutNoGiftsBinding LtNoGifts, int fieldId) {
        // A change in the nested binding sets 0x1, which the 0xe mask excludes; only
        // executeBindingsOn(ltNoGifts) then does real work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreamingViewModelMStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> StreamingViewModelMStatus, int fieldId) {
        // Only fieldId 0 is acted on; setting 0x2 makes the next pass fetch the new status value.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> StreamingViewModelMStatus = null;
        com.dalnelin.videostreaming.host.StreamingViewModel streamingViewModel = mStreamingViewModel;
        com.zenvinex.neeopost.network.Status StreamingViewModelMStatusGetValue = null;

        // The mask 0xe covers flags 1 to 3 (mStatus, model, full invalidate) but not flag 0. For
        // example, a pass with dirtyFlags = 0x1 gives 0x1 & 0xe = 0, so ivStatus is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (streamingViewModel != null) {
                    // read streamingViewModel.mStatus
                    StreamingViewModelMStatus = streamingViewModel.mStatus;
                }
                // Called even when the LiveData is null, so the observer at local id 1 follows the
                // current model's mStatus.
                updateLiveDataRegistration(1, StreamingViewModelMStatus);

                if (StreamingViewModelMStatus != null) {
                    // read streamingViewModel.mStatus.getValue()
                    StreamingViewModelMStatusGetValue = StreamingViewModelMStatus.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // bindStatus receives null when there is no model, no mStatus, or no value yet.
            com.zenvinex.neeopost.ui.wallet.WalletBindingAdapterKt.bindStatus(this.ivStatus, StreamingViewModelMStatusGetValue);
        }
        // Runs the nested binding on every pass, whatever the flags here.
        executeBindingsOn(ltNoGifts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltNoGifts
        flag 1 (0x2L): streamingViewModel.mStatus
        flag 2 (0x4L): streamingViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
