/*
 * Binds a stream chat message row: the message type drives the row and share icon adapters, the
 * whole message drives the text adapter, and tapping the text reports the message to a click
 * listener. Setters set dirty bits (0x1 message, 0x2 listener, 0x4 full invalidation) and request
 * a rebind, and executeBindings runs the message adapters only when 0x1 or 0x4 is set. No LiveData
 * is observed, so onFieldChange never marks anything.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreamMessageItemBindingImpl extends StreamMessageItemBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public StreamMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two expression-bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StreamMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout is held here because the base class exposes only shareIcon and txtMsg.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareIcon.setTag(null);
        this.txtMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass attaches the text click callback and
        // runs all three adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 56 and 9 select the message and the click listener; any other id returns false.
        if (56 == variableId) {
            setMessageItem((com.dalnelin.videostreaming.models.StreamUserMessage) variable);
        }
        else if (9 == variableId) {
            setClickListener((com.dalnelin.videostreaming.ControlsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.dalnelin.videostreaming.models.StreamUserMessage MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dalnelin.videostreaming.ControlsClickListener ClickListener) {
        // Bit 0x2 is in neither mask used by executeBindings (0x5 and 0x4), so a new listener
        // causes no view work; the callback reads it when tapped.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so the switch has no cases and every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.videostreaming.models.MessageType messageItemMessageType = null;
        com.dalnelin.videostreaming.models.StreamUserMessage messageItem = mMessageItem;
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;

        // 0x5 combines the message bit with full invalidation. For example, setMessageItem sets
        // 0x1, so messageType is read and the three adapter calls run, while a listener change
        // alone (0x2) skips both blocks.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null message leaves messageType null, and nulls are passed to the adapters.
                if (messageItem != null) {
                    // read messageItem.messageType
                    messageItemMessageType = messageItem.messageType;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same adapter name is called with different view and argument types, so each call
            // resolves to its own overload; the text view receives the whole message rather than
            // its type.
            com.dalnelin.videostreaming.StreamingBindingAdapters.loadAdPostMedia(this.mboundView0, messageItemMessageType);
            com.dalnelin.videostreaming.StreamingBindingAdapters.loadAdPostMedia(this.shareIcon, messageItemMessageType);
            com.dalnelin.videostreaming.StreamingBindingAdapters.loadAdPostMedia(this.txtMsg, messageItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the callback always forwards whatever message is
            // current at tap time.
            this.txtMsg.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageItem
        com.dalnelin.videostreaming.models.StreamUserMessage messageItem = mMessageItem;
        // clickListener
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Passes mMessageItem as read at click time, which is null if no message was ever set.
            clickListener.onItemClick(messageItem);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


}
