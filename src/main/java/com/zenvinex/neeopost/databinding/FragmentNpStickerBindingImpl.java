/*
 * Keeps the sticker picker's status image in step with the view model's status LiveData using a
 * small dirty-flag mask. Setting the view model or a change in the LiveData sets a bit and asks
 * for a rebind. executeBindings then takes the mask, re-reads the status and passes it to
 * bindStatus. Any one of the three bits triggers the same single refresh.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

/**
 * Binds the sticker picker of a post to an NPStickerViewModel. Its only observed field is the view
 * model's mCurrentStatus LiveData, which drives the ivStatus image.
 */
public class FragmentNpStickerBindingImpl extends FragmentNpStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views take no binding expressions but need fields, so their ids are mapped to
        // slots 2 to 5.
        sViewsWithIds.put(R.id.tl_tabs, 2);
        sViewsWithIds.put(R.id.rcv_stickers, 3);
        sViewsWithIds.put(R.id.cv_total_coins_count, 4);
        sViewsWithIds.put(R.id.tv_total_coins_count, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNpStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root in slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNpStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the one observed field slot, the status LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag and is inside the 0x7 mask, so the first pass reads
                // and shows the status.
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
        // Any id other than stickerViewModel returns false, so the caller knows this layout does
        // not declare it.
        if (BR.stickerViewModel == variableId) {
            setStickerViewModel((com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickerViewModel(@Nullable com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel StickerViewModel) {
        this.mStickerViewModel = StickerViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new view model re-reads its LiveData and moves the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stickerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings.
                return onChangeStickerViewModelMCurrentStatus((androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickerViewModelMCurrentStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> StickerViewModelMCurrentStatus, int fieldId) {
        // fieldId 0 means the value changed; returning true lets the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen together under the lock, so a change during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel stickerViewModel = mStickerViewModel;
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> stickerViewModelMCurrentStatus = null;
        com.zenvinex.neeopost.network.Status stickerViewModelMCurrentStatusGetValue = null;

        // One mask fits here because all three bits lead to the same read. For example, a status
        // change sets 0x1, and 0x1 & 0x7 is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (stickerViewModel != null) {
                    // read stickerViewModel.mCurrentStatus
                    stickerViewModelMCurrentStatus = stickerViewModel.getMCurrentStatus();
                }
                // Runs even with a null view model, so slot 0 always follows the current LiveData,
                // and bindStatus then receives null.
                updateLiveDataRegistration(0, stickerViewModelMCurrentStatus);


                if (stickerViewModelMCurrentStatus != null) {
                    // read stickerViewModel.mCurrentStatus.getValue()
                    stickerViewModelMCurrentStatusGetValue = stickerViewModelMCurrentStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zenvinex.neeopost.ui.wallet.WalletBindingAdapterKt.bindStatus(this.ivStatus, stickerViewModelMCurrentStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickerViewModel.mCurrentStatus
        flag 1 (0x2L): stickerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
