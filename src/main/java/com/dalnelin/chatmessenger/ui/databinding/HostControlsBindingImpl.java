/*
 * Binds the host controls overlay to a StreamingBaseViewModel: nine LiveData fields feed text,
 * visibility, avatars, the message list and the network indicator, and ten views forward clicks to
 * a ControlsClickListener. Each LiveData change or setter call sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later snapshots and clears those bits, re-reads only the
 * LiveData groups whose mask matches and pushes the values through binding adapters. The view
 * model bit and the full-invalidate bit are in every LiveData mask, so replacing the view model
 * re-reads and re-registers all nine sources. Click listeners are attached only on a pass where
 * the full-invalidate bit is set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.StreamingBaseViewModel;

public class HostControlsBindingImpl extends HostControlsBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 27 of the bindings array for views found by id during
        // mapping; the constructor casts these slots into nameBg, divider, likeIcon, likeCount,
        // recordingLimit, crossView, hostInfoTxt, inputText, inputContainer, edtInput and
        // keyboardHeight, none of which executeBindings touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_bg, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.like_icon, 19);
        sViewsWithIds.put(R.id.like_count, 20);
        sViewsWithIds.put(R.id.recording_limit, 21);
        sViewsWithIds.put(R.id.cross_view, 22);
        sViewsWithIds.put(R.id.host_info_txt, 23);
        sViewsWithIds.put(R.id.input_text, 24);
        sViewsWithIds.put(R.id.input_container, 25);
        sViewsWithIds.put(R.id.edt_input, 26);
        sViewsWithIds.put(R.id.keyboard_height, 27);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback field wraps this binding with a fixed source id: mCallback10 to mCallback19
     * carry ids 1 to 10 in that order, and _internalCallbackOnClick switches on that id to pick
     * the listener method.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree into a 28-slot array, filling slots 0 to 16 with the
     * views located by their binding tags and slots 17 to 27 through sViewsWithIds, then the
     * private constructor unpacks the array.
     */
    public HostControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HostControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 9 matches the nine LiveData slots 0 to 8 handled in onFieldChange; slot 0 of
        // the array is the root ConstraintLayout, stored as hostStreamContainer.
        super(bindingComponent, root, 9
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.dalnelin.utils.TopFadingRecyclerView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tags that mapping used to locate slots 0 to 16, so no binding tag stays on
        // those views after construction.
        this.aud1.setTag(null);
        this.aud2.setTag(null);
        this.aud3.setTag(null);
        this.aud4.setTag(null);
        this.aud5Count.setTag(null);
        this.audName.setTag(null);
        this.diamondCount.setTag(null);
        this.diamondIcon.setTag(null);
        this.followHost.setTag(null);
        this.giftIcon.setTag(null);
        this.hostIcon.setTag(null);
        this.hostName.setTag(null);
        this.hostStreamContainer.setTag(null);
        this.menu.setTag(null);
        this.messagesRecycler.setTag(null);
        this.networkIndicator.setTag(null);
        this.sendTxt.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 9);
        // Sets the full-invalidate bit so the first pass reads every source and attaches the ten
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x800 alone matches every mask in
                // executeBindings, so the pending pass re-reads all sources and reattaches click
                // listeners whatever bits were set before, including the all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 selects the click listener and 81 the view model; any other id changes nothing and
     * returns false. A value of the wrong type for a matched id fails with ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((ControlsClickListener) variable);
        }
        else if (81 == variableId) {
            setViewModel((StreamingBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which no mask in executeBindings tests, so the rebind requested here updates
     * no view; the new listener is picked up because each click reads mClickListener when it
     * happens.
     */
    public void setClickListener(@Nullable ControlsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers registered on this binding that the clickListener variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every LiveData mask, so the next pass re-reads all nine LiveData fields from
     * the new view model and moves the observer registrations onto them. Passing null unregisters
     * all nine, and the adapters then receive null values, with the balance text becoming 0.
     */
    public void setViewModel(@Nullable StreamingBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHosName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageList((androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.StreamUserMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelStreamMode((androidx.lifecycle.LiveData<com.dalnelin.videostreaming.StreamMode>) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkQuality((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWalletBalance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOnlineUserList((androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.AudienceUser>>) object, fieldId);
            case 6 :
                return onChangeViewModelHostTimeStamp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHostUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFollowStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHosName(androidx.lifecycle.LiveData<java.lang.String> ViewModelHosName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other id is ignored and returns false. Every
        // handler below follows the same rule for its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageList(androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.StreamUserMessage>> ViewModelMessageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamMode(androidx.lifecycle.LiveData<com.dalnelin.videostreaming.StreamMode> ViewModelStreamMode, int fieldId) {
        // Bit 0x4 is matched by both the 0xd04 read mask and the narrower 0xc04 apply mask, so a
        // stream mode change updates five visibilities and the follow button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkQuality(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNetworkQuality, int fieldId) {
        // Bit 0x8 drives only the indicator's text through setNetworkQuality; the indicator's
        // visibility follows streamMode instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletBalance(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineUserList(androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.AudienceUser>> ViewModelOnlineUserList, int fieldId) {
        // Bit 0x20 refreshes all five audience views together, since each adapter gets the same
        // list value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostTimeStamp(androidx.lifecycle.LiveData<java.lang.String> ViewModelHostTimeStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHostUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelHostUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFollowStatus, int fieldId) {
        // Bit 0x100 is matched only by mask 0xd04, so a follow status change also re-reads
        // streamMode for the follow button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHosNameGetValue = null;
        java.util.List<com.dalnelin.videostreaming.models.StreamUserMessage> viewModelMessageListGetValue = null;
        com.dalnelin.videostreaming.StreamMode viewModelStreamModeGetValue = null;
        java.lang.Integer viewModelFollowStatusGetValue = null;
        // The fields are copied once, so every read in this pass uses the same view model even if
        // a setter runs meanwhile.
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
        com.dalnelin.videostreaming.StreamingBaseViewModel viewModel = mViewModel;
        java.util.List<com.dalnelin.videostreaming.models.AudienceUser> viewModelOnlineUserListGetValue = null;
        java.lang.String viewModelHostUserIdGetValue = null;
        java.lang.String viewModelHostTimeStampGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHosName = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.StreamUserMessage>> viewModelMessageList = null;
        androidx.lifecycle.LiveData<com.dalnelin.videostreaming.StreamMode> viewModelStreamMode = null;
        java.lang.Integer viewModelNetworkQualityGetValue = null;
        java.lang.Integer viewModelWalletBalanceGetValue = null;
        java.lang.String viewModelWalletBalanceGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNetworkQuality = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWalletBalance = null;
        androidx.lifecycle.LiveData<java.util.List<com.dalnelin.videostreaming.models.AudienceUser>> viewModelOnlineUserList = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHostTimeStamp = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHostUserId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFollowStatus = null;

        // 0xdff is the union of every LiveData mask below; it leaves out only the clickListener
        // bit 0x200, so a pass triggered only by setClickListener reads no LiveData.
        if ((dirtyFlags & 0xdffL) != 0) {



                // Trace: a hosName emission sets 0x1; 0x1 & 0xc01 is non-zero while every other
                // mask gives zero, so only hosName is re-read and only audName and hostName get
                // new text.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hosName
                            viewModelHosName = viewModel.hosName;
                        }
                        // Registers slot 0 on the current LiveData, replacing any earlier one;
                        // when the view model is null the argument is null and the slot stops
                        // observing.
                        updateLiveDataRegistration(0, viewModelHosName);


                        if (viewModelHosName != null) {
                            // read viewModel.hosName.getValue()
                            viewModelHosNameGetValue = viewModelHosName.getValue();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.messageList
                            viewModelMessageList = viewModel.messageList;
                        }
                        updateLiveDataRegistration(1, viewModelMessageList);


                        if (viewModelMessageList != null) {
                            // read viewModel.messageList.getValue()
                            viewModelMessageListGetValue = viewModelMessageList.getValue();
                        }
                }
                // streamMode and followStatus share mask 0xd04 because the follow button's
                // visibility takes both values, so a change to either re-reads both.
                if ((dirtyFlags & 0xd04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.streamMode
                            viewModelStreamMode = viewModel.streamMode;
                            // read viewModel.followStatus
                            viewModelFollowStatus = viewModel.followStatus;
                        }
                        updateLiveDataRegistration(2, viewModelStreamMode);
                        updateLiveDataRegistration(8, viewModelFollowStatus);


                        if (viewModelStreamMode != null) {
                            // read viewModel.streamMode.getValue()
                            viewModelStreamModeGetValue = viewModelStreamMode.getValue();
                        }
                        if (viewModelFollowStatus != null) {
                            // read viewModel.followStatus.getValue()
                            viewModelFollowStatusGetValue = viewModelFollowStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.networkQuality
                            viewModelNetworkQuality = viewModel.networkQuality;
                        }
                        updateLiveDataRegistration(3, viewModelNetworkQuality);


                        if (viewModelNetworkQuality != null) {
                            // read viewModel.networkQuality.getValue()
                            viewModelNetworkQualityGetValue = viewModelNetworkQuality.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.walletBalance
                            viewModelWalletBalance = viewModel.walletBalance;
                        }
                        updateLiveDataRegistration(4, viewModelWalletBalance);


                        // The string conversion below runs once per pass so diamondCount is always
                        // given text; a balance of 250 becomes the text 250.
                        if (viewModelWalletBalance != null) {
                            // read viewModel.walletBalance.getValue()
                            viewModelWalletBalanceGetValue = viewModelWalletBalance.getValue();
                        }
                        // a missing balance is shown as 0
                        viewModelWalletBalanceGetValueToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelWalletBalanceGetValue));
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onlineUserList
                            viewModelOnlineUserList = viewModel.onlineUserList;
                        }
                        updateLiveDataRegistration(5, viewModelOnlineUserList);


                        if (viewModelOnlineUserList != null) {
                            // read viewModel.onlineUserList.getValue()
                            viewModelOnlineUserListGetValue = viewModelOnlineUserList.getValue();
                        }
                }
                // hostTimeStamp and hostUserId share mask 0xcc0 because the avatar adapter takes
                // both, so a change to either reloads the host icon with the current pair.
                if ((dirtyFlags & 0xcc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hostTimeStamp
                            viewModelHostTimeStamp = viewModel.hostTimeStamp;
                            // read viewModel.hostUserId
                            viewModelHostUserId = viewModel.hostUserId;
                        }
                        updateLiveDataRegistration(6, viewModelHostTimeStamp);
                        updateLiveDataRegistration(7, viewModelHostUserId);


                        if (viewModelHostTimeStamp != null) {
                            // read viewModel.hostTimeStamp.getValue()
                            viewModelHostTimeStampGetValue = viewModelHostTimeStamp.getValue();
                        }
                        if (viewModelHostUserId != null) {
                            // read viewModel.hostUserId.getValue()
                            viewModelHostUserIdGetValue = viewModelHostUserId.getValue();
                        }
                }
        }
        // Each apply block uses the mask of its read block, or the narrower 0xc04 for stream mode
        // visibility, so a view is touched only when one of its inputs was re-read in this pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.dalnelin.videostreaming.StreamingBindingAdapters.setAud1(this.aud1, viewModelOnlineUserListGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setAud2(this.aud2, viewModelOnlineUserListGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setAud3(this.aud3, viewModelOnlineUserListGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setAud4(this.aud4, viewModelOnlineUserListGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setAud5(this.aud5Count, viewModelOnlineUserListGetValue);
        }
        // Bit 0x800 is set only through invalidateAll or the initial flag value; view model and
        // LiveData changes never set it, so listeners are not reattached on ordinary updates.
        if ((dirtyFlags & 0x800L) != 0) {

            this.aud1.setOnClickListener(mCallback12);
            this.aud2.setOnClickListener(mCallback13);
            this.aud3.setOnClickListener(mCallback14);
            this.aud4.setOnClickListener(mCallback15);
            this.aud5Count.setOnClickListener(mCallback16);
            this.followHost.setOnClickListener(mCallback11);
            this.giftIcon.setOnClickListener(mCallback18);
            this.hostIcon.setOnClickListener(mCallback10);
            this.menu.setOnClickListener(mCallback17);
            this.sendTxt.setOnClickListener(mCallback19);
        }
        // Both views show the same hosName value; their visibility is set separately from
        // streamMode in the 0xc04 block.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audName, viewModelHosNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, viewModelHosNameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.dalnelin.videostreaming.StreamingBindingAdapters.setAudNameVisibility(this.audName, viewModelStreamModeGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setVisibility(this.diamondCount, viewModelStreamModeGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setVisibility(this.diamondIcon, viewModelStreamModeGetValue);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setHostNameVisibility(this.hostName, viewModelStreamModeGetValue);
            // networkIndicator shares the hostName visibility adapter, while its text comes from
            // networkQuality in the 0xc08 block.
            com.dalnelin.videostreaming.StreamingBindingAdapters.setHostNameVisibility(this.networkIndicator, viewModelStreamModeGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondCount, viewModelWalletBalanceGetValueToString);
        }
        if ((dirtyFlags & 0xd04L) != 0) {

            // Uses the followStatus and streamMode values read together under 0xd04; either may be
            // null when the view model or its current value is absent.
            com.dalnelin.videostreaming.StreamingBindingAdapters.setFollowVisibility(this.followHost, viewModelFollowStatusGetValue, viewModelStreamModeGetValue);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {

            // Gets the user id and timestamp read together under 0xcc0, both null when there is no
            // view model.
            com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.hostIcon, viewModelHostUserIdGetValue, viewModelHostTimeStampGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Passes the current list value each time messageList emits, or null when there is no
            // view model.
            com.dalnelin.videostreaming.StreamingBindingAdapters.loadStreamMessages(this.messagesRecycler, viewModelMessageListGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Sets the indicator's text from the Integer quality value, which is null when there
            // is no view model or no value yet.
            com.dalnelin.videostreaming.StreamingBindingAdapters.setNetworkQuality(this.networkIndicator, viewModelNetworkQualityGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback wrapper was built with: 1 host icon, 2 follow button, 3
        // to 7 the four audience avatars and the count, 8 menu, 9 gift icon, 10 send. Each case
        // does nothing when mClickListener is null at click time.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onProfileClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onFollowClick();
            }
            break;
        }
        // Cases 3 to 7 all call onAudienceClick with no arguments, so the listener cannot tell
        // from this call which avatar or the count was pressed.
        case 3: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onAudienceClick();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onAudienceClick();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onAudienceClick();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onAudienceClick();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onAudienceClick();
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onMoreClick();
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onGiftClick();
            }
            break;
        }
        case 10: {
            // localize variables for thread safety
            // clickListener
            com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                // onSendClick takes no arguments; no text from edtInput is passed with it.
                clickListener.onSendClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hosName
        flag 1 (0x2L): viewModel.messageList
        flag 2 (0x4L): viewModel.streamMode
        flag 3 (0x8L): viewModel.networkQuality
        flag 4 (0x10L): viewModel.walletBalance
        flag 5 (0x20L): viewModel.onlineUserList
        flag 6 (0x40L): viewModel.hostTimeStamp
        flag 7 (0x80L): viewModel.hostUserId
        flag 8 (0x100L): viewModel.followStatus
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
