/*
 * Binds the end-of-stream controls layout to a streaming view model and a click listener, tracking
 * which inputs changed in a bit set and applying only the affected view updates on each rebind.
 * Setters and LiveData change reports set bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the bits, re-reads the affected LiveData values,
 * re-registers their observers and passes the values to binding adapters. The follow button's
 * click goes through a callback object to _internalCallbackOnClick, which reads the listener
 * current at click time. Bits: 0x1 hostTimeStamp, 0x2 hostUserId, 0x4 hosName, 0x8 streamMode,
 * 0x10 followStatus, 0x20 click listener, 0x40 view model, 0x80 full invalidation.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreamEndControlsBindingImpl extends StreamEndControlsBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6 in the bindings
        // array; slots 0 to 3 hold the expression-bound views, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.cross_view, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.end_txt, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.live_dim, 6);
    }
    /**
     * The single click callback, for the follow button; it is created with id 1, but since it is
     * the only callback, that id is never inspected on click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public StreamEndControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the four expression-bound views plus the three id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StreamEndControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields, matching registration indexes 0 to 4 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then attaches
        // this binding to the root view so it can be found from that view again.
        this.followBtn.setTag(null);
        this.hostIcon.setTag(null);
        this.hostName.setTag(null);
        this.hostStreamContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with the full-invalidation bit, so the first
        // pass sets the click listener and all view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask tested in executeBindings, so all three value
                // updates and the listener assignment run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no contained child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 routes to the click listener and 81 to the view model; any other id
        // returns false, telling the caller this layout does not use that variable.
        if (8 == variableId) {
            setClickListener((com.dalnelin.videostreaming.ControlsClickListener) variable);
        }
        else if (81 == variableId) {
            setViewModel((com.dalnelin.videostreaming.StreamingBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dalnelin.videostreaming.ControlsClickListener ClickListener) {
        // The listener is read only at click time, so bit 0x20 lies outside mask 0xdf and a
        // listener change alone leads to a rebind pass that updates no views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalnelin.videostreaming.StreamingBaseViewModel ViewModel) {
        // Bit 0x40 is part of all three value masks (0xc3, 0xc4, 0xd8), so a new view model
        // re-reads every LiveData and replaces the observers held on the previous model's
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; each case marks one
        // LiveData's bit, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHostTimeStamp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHostUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHosName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStreamMode((androidx.lifecycle.LiveData<com.dalnelin.videostreaming.StreamMode>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHostTimeStamp(androidx.lifecycle.LiveData<java.lang.String> ViewModelHostTimeStamp, int fieldId) {
        // Only a whole-object change, reported as field id 0, marks the bit; any other id returns
        // false and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelHostUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHosName(androidx.lifecycle.LiveData<java.lang.String> ViewModelHosName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamMode(androidx.lifecycle.LiveData<com.dalnelin.videostreaming.StreamMode> ViewModelStreamMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A followStatus change sets 0x10, which falls only in mask 0xd8, so it reruns the
     * follow-visibility update alone.
     */
    private boolean onChangeViewModelFollowStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHostTimeStampGetValue = null;
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
        com.dalnelin.videostreaming.StreamingBaseViewModel viewModel = mViewModel;
        java.lang.String viewModelHostUserIdGetValue = null;
        com.dalnelin.videostreaming.StreamMode viewModelStreamModeGetValue = null;
        java.lang.String viewModelHosNameGetValue = null;
        java.lang.Integer viewModelFollowStatusGetValue = null;
        androidx.lifecycle.LiveData<com.dalnelin.videostreaming.StreamMode> viewModelStreamMode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHostTimeStamp = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFollowStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHostUserId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHosName = null;

        // 0xdf is the union of the three value masks below; when only 0x20 is set, no LiveData is
        // read or re-registered.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc3 = 0x80 | 0x40 | 0x2 | 0x1. The timestamp and user id are read together because
            // the host icon adapter takes both; for example, a timestamp change (0x1) also
            // re-reads the user id so the adapter gets both current values.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hostTimeStamp
                        viewModelHostTimeStamp = viewModel.hostTimeStamp;
                        // read viewModel.hostUserId
                        viewModelHostUserId = viewModel.hostUserId;
                    }
                    // Registration runs even when the view model is null; passing null detaches
                    // any observer previously held at that index.
                    updateLiveDataRegistration(0, viewModelHostTimeStamp);
                    updateLiveDataRegistration(1, viewModelHostUserId);


                    if (viewModelHostTimeStamp != null) {
                        // read viewModel.hostTimeStamp.getValue()
                        viewModelHostTimeStampGetValue = viewModelHostTimeStamp.getValue();
                    }
                    if (viewModelHostUserId != null) {
                        // read viewModel.hostUserId.getValue()
                        viewModelHostUserIdGetValue = viewModelHostUserId.getValue();
                    }
            }
            // 0xc4 = 0x80 | 0x40 | 0x4, so only the host name text depends on this block.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hosName
                        viewModelHosName = viewModel.hosName;
                    }
                    updateLiveDataRegistration(2, viewModelHosName);


                    if (viewModelHosName != null) {
                        // read viewModel.hosName.getValue()
                        viewModelHosNameGetValue = viewModelHosName.getValue();
                    }
            }
            // 0xd8 = 0x80 | 0x40 | 0x10 | 0x8; stream mode and follow status share one block
            // because setFollowVisibility needs both values.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streamMode
                        viewModelStreamMode = viewModel.streamMode;
                        // read viewModel.followStatus
                        viewModelFollowStatus = viewModel.followStatus;
                    }
                    updateLiveDataRegistration(3, viewModelStreamMode);
                    updateLiveDataRegistration(4, viewModelFollowStatus);


                    if (viewModelStreamMode != null) {
                        // read viewModel.streamMode.getValue()
                        viewModelStreamModeGetValue = viewModelStreamMode.getValue();
                    }
                    if (viewModelFollowStatus != null) {
                        // read viewModel.followStatus.getValue()
                        viewModelFollowStatusGetValue = viewModelFollowStatus.getValue();
                    }
            }
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.followBtn.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Either value may be null here, when the view model, the LiveData or its current
            // value is null; the adapter receives them unchanged.
            com.dalnelin.videostreaming.StreamingBindingAdapters.setFollowVisibility(this.followBtn, viewModelFollowStatusGetValue, viewModelStreamModeGetValue);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.hostIcon, viewModelHostUserIdGetValue, viewModelHostTimeStampGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, viewModelHosNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, the click is simply dropped; nothing is kept for a listener set
        // later.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onFollowClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


}
