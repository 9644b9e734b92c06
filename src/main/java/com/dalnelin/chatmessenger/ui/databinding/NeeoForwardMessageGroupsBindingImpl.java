/*
 * Binds one RecentChat row of the forward-message list to its views and sends clicks on the row to
 * a NeeoForwardMessageClickEvents listener. The setters record a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the affected data into the views through ForwardMessageBindingAdapter. Bit 0x1
 * stands for the item, 0x2 for the listener and 0x4 for a full refresh, which the constructor sets
 * through invalidateAll so that the first pass both binds the item and installs the click
 * callback. Clicks on mainLayout arrive in _internalCallbackOnClick, which reads the listener and
 * item as they are at that moment.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoForwardMessageGroupsBindingImpl extends NeeoForwardMessageGroupsBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 have
        // no entry here and are filled from view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underlineView, 6);
        sViewsWithIds.put(R.id.parentView, 7);
        sViewsWithIds.put(R.id.alphaCharacter, 8);
        sViewsWithIds.put(R.id.frnd_pic_layout, 9);
        sViewsWithIds.put(R.id.name_layout, 10);
        sViewsWithIds.put(R.id.recent_contact_name, 11);
        sViewsWithIds.put(R.id.attachmentImage, 12);
        sViewsWithIds.put(R.id.text_layout, 13);
        sViewsWithIds.put(R.id.recent_unread_indicator, 14);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public NeeoForwardMessageGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: one slot for each view from 0 to 14, as the casts
        // below index it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NeeoForwardMessageGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item, which setItemData registers
        // under slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags that located these views while mapBindings ran.
        this.frndProfileImage.setTag(null);
        this.mainLayout.setTag(null);
        this.recentLastmessageText.setTag(null);
        this.recentLastmessageTimestamp.setTag(null);
        this.recentUnreadCounterText.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 alone passes both the 0x4 and the 0x5
                // tests in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set bit means a change that executeBindings has not yet consumed.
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
        // 35 and 8 are the same ids the setters pass to notifyPropertyChanged. Any other id is
        // left alone and reported with false.
        if (35 == variableId) {
            setItemData((com.zenvinex.neeopost.ui.RecentChat) variable);
        }
        else if (8 == variableId) {
            setClickListener((com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.zenvinex.neeopost.ui.RecentChat ItemData) {
        // Registers the new item under local field 0 so that its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents ClickListener) {
        // The listener is not registered for observation. executeBindings uses no listener value,
        // so bit 0x2 alone changes no view; the new listener takes effect at the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.zenvinex.neeopost.ui.RecentChat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(com.zenvinex.neeopost.ui.RecentChat ItemData, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the item dirty, and
        // returning true asks the base class to rebind. Notices about single properties are
        // ignored.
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
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataMessageTimeStamp = null;
        com.zenvinex.neeopost.ui.RecentChat itemData = mItemData;
        boolean itemDataIsChannel = false;
        boolean itemDataIsMuc = false;
        java.lang.String itemDataLastMessage = null;
        com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents clickListener = mClickListener;
        int itemDataIsChannel0 = 0;
        java.lang.String itemDataContactJid = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemDataUnReadCount = 0;

        // 0x5 matches either a new item or a full refresh. With a null item every local keeps its
        // default, so the adapters receive null texts, false flags and an unread count of 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.messageTimeStamp
                    itemDataMessageTimeStamp = itemData.messageTimeStamp;
                    // read itemData.contactJid
                    itemDataContactJid = itemData.contactJid;
                    // read itemData.isMuc
                    itemDataIsMuc = itemData.isMuc;
                    // read itemData.lastMessage
                    itemDataLastMessage = itemData.lastMessage;
                    // read itemData.unReadCount
                    androidxDatabindingViewDataBindingSafeUnboxItemDataUnReadCount = itemData.unReadCount;
                    // read itemData.isChannel
                    itemDataIsChannel0 = itemData.isChannel;
                }


                // any positive isChannel value marks a channel
                itemDataIsChannel = itemDataIsChannel0 > 0;
        }
        // Only a full refresh installs the click callback, so this runs after construction or
        // after invalidateAll. A plain item change (0x1) skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: an item with isChannel 2 and isMuc false reaches setUpImage with isChannel
            // true; an isChannel of 0 or below gives false.
            com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageBindingAdapter.setUpImage(this.frndProfileImage, itemDataContactJid, itemDataIsMuc, getRoot().getContext(), itemDataIsChannel);
            com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageBindingAdapter.bindLastMessage(this.recentLastmessageText, itemDataLastMessage, itemDataContactJid, getRoot().getContext());
            com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageBindingAdapter.messageTimeStamp(this.recentLastmessageTimestamp, itemDataMessageTimeStamp, getRoot().getContext());
            com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageBindingAdapter.bindUnReadCount(this.recentUnreadCounterText, androidxDatabindingViewDataBindingSafeUnboxItemDataUnReadCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // itemData
        com.zenvinex.neeopost.ui.RecentChat itemData = mItemData;



        // Both values are read from the fields at click time. sourceId is not checked because
        // mCallback4 is the only callback in this binding.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // With no listener the click is dropped; a null item is still passed on to the
            // listener.
            clickListener.onGroupItemClickListener(callbackArg_0, itemData);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
