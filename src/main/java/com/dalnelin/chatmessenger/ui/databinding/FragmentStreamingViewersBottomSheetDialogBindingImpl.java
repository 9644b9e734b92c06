/*
 * Connects the viewers bottom sheet to a StreamingBaseViewModel, so the view model's mStatus
 * LiveData drives the status icon, while an included no-viewers layout carries its own bindings.
 * The constructor maps seven view slots, registers the included binding and marks everything
 * dirty. setViewModel, a LiveData update and a change in the included binding each set a bit in
 * mDirtyFlags and lead to executeBindings. That method takes and clears the bits, re-reads the
 * status only when a relevant bit is set, and then runs the included binding.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStreamingViewersBottomSheetDialogBindingImpl extends FragmentStreamingViewersBottomSheetDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the ltStreamingViewers container, includes layout_no_viewers, and that layout's
        // binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_viewers"},
            new int[] {3},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.layout_no_viewers});
        // Views with ids fill slots 4 to 6, while slot 2, the status icon, is located without an
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.tv_viewers_title, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.divider, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.rcv_streaming_viewers, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStreamingViewersBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingViewersBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the included no-viewers binding and id 1 is the
        // view model's mStatus LiveData.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutNoViewersBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivStatus.setTag(null);
        setContainedBinding(this.ltNoViewers);
        this.ltStreamingViewers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and falls inside the 0xe mask, so the first pass
                // reads the status.
                mDirtyFlags = 0x8L;
        }
        ltNoViewers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ltNoViewers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the id of the viewModel variable
        if (81 == variableId) {
            setViewModel((com.dalnelin.videostreaming.StreamingBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnelin.videostreaming.StreamingBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, so the next pass re-reads its mStatus and
            // re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ltNoViewers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtNoViewers((com.dalnelin.chatmessenger.ui.databinding.LayoutNoViewersBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMStatus((androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtNoViewers(com.dalnelin.chatmessenger.ui.databinding.LayoutNoViewersBinding LtNoViewers, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> ViewModelMStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value arrives with field id 0 and sets bit 0x2.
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
            // Taking and clearing the flags under the lock means a change marked during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.videostreaming.StreamingBaseViewModel viewModel = mViewModel;
        com.zenvinex.neeopost.network.Status viewModelMStatusGetValue = null;
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> viewModelMStatus1 = null;

        // Mask 0xe covers mStatus (0x2), viewModel (0x4) and full rebind (0x8), so a change from
        // the no-viewers layout alone gives 0x1 & 0xe = 0 and skips the status work.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mStatus
                    viewModelMStatus1 = viewModel.mStatus;
                }
                // Moves the observer to the current LiveData, so a replaced view model stops
                // feeding updates, and with a null view model nothing is observed.
                updateLiveDataRegistration(1, viewModelMStatus1);

                if (viewModelMStatus1 != null) {
                    // read viewModel.mStatus.getValue()
                    viewModelMStatusGetValue = viewModelMStatus1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon's binding adapter receives the status, or null when the view model, its
            // LiveData or the value is missing.
            com.zenvinex.neeopost.ui.wallet.WalletBindingAdapterKt.bindStatus(this.ivStatus, viewModelMStatusGetValue);
        }
        // This call runs regardless of the flags, so the included layout's own pending bindings
        // execute on every pass.
        executeBindingsOn(ltNoViewers);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltNoViewers
        flag 1 (0x2L): viewModel.mStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
