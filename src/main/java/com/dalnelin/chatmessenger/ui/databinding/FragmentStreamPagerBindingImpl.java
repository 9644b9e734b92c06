/*
 * Feeds the liveStreams list of an ActiveStreamListViewModel into a ViewPager2 through
 * StreamingBindingAdapters.loadPagerData. Setting the view model, a change in liveStreams, or
 * invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears the bits, re-registers the LiveData observer and pushes the current list to the
 * pager. The SpinKitView is only located here and no binding expression touches it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentStreamPagerBindingImpl extends FragmentStreamPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager at index 1 is found through its binding tag rather than listed here, and index
        // 0 is the FrameLayout root, hence the array size 3.
        sViewsWithIds.put(R.id.spin_kit, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStreamPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStreamPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds viewModel.liveStreams.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone. Any nonzero bit passes the 0x7 mask, so
                // the next pass reloads the pager.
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
        // Accepts only id 81, the id setViewModel announces. Anything else returns false and
        // stores nothing.
        if (81 == variableId) {
            setViewModel((com.dalnelin.videostreaming.audience.ActiveStreamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnelin.videostreaming.audience.ActiveStreamListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces liveStreams to be reread from the new view model even when the old
            // LiveData never changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so change reports for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveStreams((androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveStreams(androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject>> ViewModelLiveStreams, int fieldId) {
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
            // Taken and cleared under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject> viewModelLiveStreamsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject>> viewModelLiveStreams = null;
        com.dalnelin.videostreaming.audience.ActiveStreamListViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so every trigger leads to the same full read and pager
        // update.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveStreams
                    viewModelLiveStreams = viewModel.liveStreams;
                }
                // With no view model the LiveData is null, which unregisters any previous
                // observer, and null is then passed to loadPagerData.
                updateLiveDataRegistration(0, viewModelLiveStreams);

                if (viewModelLiveStreams != null) {
                    // read viewModel.liveStreams.getValue()
                    viewModelLiveStreamsGetValue = viewModelLiveStreams.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dalnelin.videostreaming.StreamingBindingAdapters.loadPagerData(this.pager, viewModelLiveStreamsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLiveStreams
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
