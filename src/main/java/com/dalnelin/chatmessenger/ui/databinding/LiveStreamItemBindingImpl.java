/*
 * Fills one live stream card from a LiveStreamObject and sends taps on the card to a
 * ControlsClickListener. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings writes cover, title, host name and viewer count when the item bit or the
 * full-rebind bit is set, and installs the click callback only on a full rebind. The callback is
 * created once in the constructor and reads both variables when the card is tapped, so a new
 * listener takes effect without any view update.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binds live_stream_item from messageItem. The card's click listener is installed on a full
 * rebind and reads clickListener and messageItem when tapped.
 */
public class LiveStreamItemBindingImpl extends LiveStreamItemBinding implements com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the five slots hold the FrameLayout root and the four bound
        // children.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LiveStreamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveStreamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 is created, so the first rebind installs a non-null
        // click callback on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet mask 0x5 in executeBindings includes it, so a full rebind
                // rewrites the texts as well as the listener.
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
        if (56 == variableId) {
            setMessageItem((com.dalnelin.videostreaming.models.LiveStreamObject) variable);
        }
        else if (8 == variableId) {
            setClickListener((com.dalnelin.videostreaming.ControlsClickListener) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.dalnelin.videostreaming.models.LiveStreamObject MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.dalnelin.videostreaming.ControlsClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No check in executeBindings tests bit 0x2: after setClickListener the flags are 0x2,
            // both 0x2 & 0x5 and 0x2 & 0x4 are zero, and the pass changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.videostreaming.models.LiveStreamObject messageItem = mMessageItem;
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
        java.lang.String messageItemTitle = null;
        java.lang.String messageItemUsername = null;
        int messageItemUserCount = 0;
        // After setMessageItem the flags are 0x1: 0x1 & 0x5 is nonzero, so texts and count are
        // rewritten, while 0x1 & 0x4 is zero and the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (messageItem != null) {
                // read messageItem.title, username and userCount
                messageItemTitle = messageItem.title;
                messageItemUsername = messageItem.username;
                messageItemUserCount = messageItem.userCount;
                // The cover adapter reads coverUrl, so it is only called with an item.
                com.dalnelin.videostreaming.StreamingBindingAdapters.setStreamCover(this.mboundView1, messageItem);
            }
            // With a null item the title and name are set to null and the count to 0, while the
            // cover keeps whatever it showed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageItemUsername);
            com.dalnelin.videostreaming.StreamingBindingAdapters.setTextCount(this.mboundView4, messageItemUserCount);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The same mCallback1 instance is reused on every full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dalnelin.videostreaming.models.LiveStreamObject messageItem = mMessageItem;
        com.dalnelin.videostreaming.ControlsClickListener clickListener = mClickListener;
        // sourceId 1 is the id given to mCallback1 in the constructor; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // The item is the one bound when the card is tapped; nothing happens without a listener.
                if (clickListener != null) {
                    clickListener.onItemClick(messageItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
