/*
 * Binds a stream-list screen to an ActiveStreamListViewModel: its liveStreams list goes to the
 * RecyclerView through StreamingBindingAdapters.loadStreamList, and a status equal to
 * Status.LOADING turns on the SwipeRefreshLayout spinner. Each trigger sets bits in mDirtyFlags
 * under a lock and asks for a rebind. The triggers are a new view model, a change in either
 * LiveData, and invalidateAll. executeBindings later takes and clears those bits and refreshes
 * only the views whose bits are set. It also re-registers the LiveData observers whenever it reads
 * them, and their change callbacks come back through onFieldChange.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentStreamListBindingImpl extends FragmentStreamListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with plain ids are listed here. The swipe layout (index 1) and recycler
        // (index 2) are found by mapBindings through their binding tags, and index 0 is the root.
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.btnGoLive, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStreamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover indices 0 to 4, which the private constructor's casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStreamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds liveStreams and slot 1 holds
        // status, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on these bound views removes the markers that let mapBindings find
        // them.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        this.recycler.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so it replaces any pending bits with 0x8. That bit
                // is in both masks of executeBindings, so the next pass refreshes the list and the
                // spinner.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll, setViewModel or an observed change until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 is the same id setViewModel passes to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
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
            // 0x4 is in both masks, so a new view model, null included, rereads both LiveData
            // fields and rebinds both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveStreams((androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject>>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveStreams(androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject>> ViewModelLiveStreams, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> ViewModelStatus, int fieldId) {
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
            // Snapshot and clear use the same lock as the setters. A change that arrives during
            // binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject> viewModelLiveStreamsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.LiveStreamObject>> viewModelLiveStreams = null;
        androidx.lifecycle.LiveData<com.zenvinex.neeopost.network.Status> viewModelStatus = null;
        com.zenvinex.neeopost.network.Status viewModelStatusGetValue = null;
        boolean viewModelStatusJavaLangObjectStatusLOADING = false;
        com.dalnelin.videostreaming.audience.ActiveStreamListViewModel viewModel = mViewModel;

        // Example: a liveStreams change sets only 0x1, so this block runs. The status block is
        // then skipped, since 0x1 & (0x2|0x4|0x8) is 0, and the spinner stays as it was.
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveStreams
                    viewModelLiveStreams = viewModel.liveStreams;
                }
                // Runs even when viewModelLiveStreams is null, which drops the observer of a
                // previous view model. In that case null is later passed to loadStreamList.
                updateLiveDataRegistration(0, viewModelLiveStreams);

                if (viewModelLiveStreams != null) {
                    // read viewModel.liveStreams.getValue()
                    viewModelLiveStreamsGetValue = viewModelLiveStreams.getValue();
                }
        }
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateLiveDataRegistration(1, viewModelStatus);

                // A null status LiveData or a null value compares unequal to LOADING, so the
                // spinner is set to not refreshing.
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
                // read viewModel.status.getValue() == Status.LOADING
                viewModelStatusJavaLangObjectStatusLOADING = (viewModelStatusGetValue) == (com.zenvinex.neeopost.network.Status.LOADING);
        }
        // batch finished
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            // api target 1

            com.dalnelin.videostreaming.StreamingBindingAdapters.loadStreamList(this.recycler, viewModelLiveStreamsGetValue);
        }
        // With 0x4 or 0x8 set, this runs in the same pass as the list update, since both masks
        // share those bits.
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
            // api target 1

            this.swipeRefresh.setRefreshing(viewModelStatusJavaLangObjectStatusLOADING);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLiveStreams
        flag 1 (0x2L): viewModelStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
