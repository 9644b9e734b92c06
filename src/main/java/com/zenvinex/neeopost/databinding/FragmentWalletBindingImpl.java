/*
 * Keeps the wallet fragment's bundle list and status image in step with two LiveData values of an
 * NPWalletViewModel. setViewModel stores the model and sets dirty bit 2. When an observed LiveData
 * emits, onFieldChange sets bit 0 for bundles or bit 1 for status, and invalidateAll sets bit 3.
 * executeBindings snapshots and clears the bits under the lock, re-reads and re-registers only the
 * LiveData whose bits require it, and passes their current values to the wallet binding adapters.
 * LiveData changes are observed only once a lifecycle owner has been set on the binding.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvinex.neeopost.BR;

/**
 * Binds fragment_wallet to an NPWalletViewModel. Two LiveData values of the view model are
 * observed: bundles fills the bundle list, and status drives the status image.
 */
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 bundleRecycler, 2 statusImage, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: viewModel.bundles (local id 0) and viewModel.status (local id 1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the typed
        // handles are held.
        this.bundleRecycler.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 alone. Both masks, 0xd and 0xe, include it, so one forced rebind
                // refreshes both the list and the status.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvinex.neeopost.ui.wallet.NPWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvinex.neeopost.ui.wallet.NPWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model refreshes both views and moves the
            // LiveData registrations to its values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views are updated in a later pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBundles((androidx.lifecycle.LiveData<java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBundles(androidx.lifecycle.LiveData<java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel>> ViewModelBundles, int fieldId) {
        // A LiveData emission is reported with BR._all, so every emission marks the bundles bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> ViewModelStatus, int fieldId) {
        // Every status emission marks bit 1 and asks for a rebind by returning true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing inside the lock means a change reported while the views update
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel>> viewModelBundles = null;
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> viewModelStatus = null;
        com.zenvinex.neeopost.ui.wallet.NPWalletViewModel viewModel = mViewModel;
        java.util.List<com.zenvinex.neeopost.ui.wallet.RechargeBundleModel> viewModelBundlesGetValue = null;
        com.zenvinex.neeopost.network.Status viewModelStatusGetValue = null;

        // 0xf covers all four bits. With none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a bundles emission, a new view model or a forced rebind. For
            // example, setViewModel alone gives 0x4, and 0x4 & 0xd = 0x4, so the list is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bundles
                        viewModelBundles = viewModel.getBundles();
                    }
                    // Called even with null, so that a missing view model or LiveData drops any
                    // earlier observation held in slot 0.
                    updateLiveDataRegistration(0, viewModelBundles);


                    // A null LiveData leaves the value null, and the adapter receives that null
                    // unchanged.
                    if (viewModelBundles != null) {
                        // read viewModel.bundles.getValue()
                        viewModelBundlesGetValue = viewModelBundles.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3. A bundles emission alone (0x1 & 0xe = 0) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Re-registering slot 1 moves the observer to the current view model's status
                    // LiveData, or drops it when that LiveData is null.
                    updateLiveDataRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter must already be a WalletAdapter, set by the fragment before binding runs.
            com.zenvinex.neeopost.ui.wallet.WalletBindingAdapterKt.bindRecyclerView(this.bundleRecycler, viewModelBundlesGetValue);
        }
        // The same mask as the read above, so the status image is written only when its value was
        // re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when the view model, its status LiveData or that LiveData's current
            // value is null.
            com.zenvinex.neeopost.ui.wallet.WalletBindingAdapterKt.bindStatus(this.statusImage, viewModelStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bundles
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
