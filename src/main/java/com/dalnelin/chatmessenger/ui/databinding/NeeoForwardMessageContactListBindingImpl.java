/*
 * Implements the forward-message contact row: it loads the contact photo from the model's contact
 * number and routes taps on the detail area to the click handler. Each setter stores its input,
 * sets a dirty bit and asks for a rebind. executeBindings then copies and clears the bits under
 * the lock and redoes only the view work those bits cover. The click listener is created once and
 * reads the current model and handler at tap time, so changing the handler needs no rebind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.NeeoForwardMessageClickEvents;
import com.dalnelin.chatmessenger.ui.generated.callback.OnClickListener;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;

@SuppressWarnings("unchecked")
public class NeeoForwardMessageContactListBindingImpl extends NeeoForwardMessageContactListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views come from ids. The root, detailView and contactPhoto fill slots 0,
        // 1 and 2 through binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.underlineView, 3);
        sViewsWithIds.put(R.id.parentView, 4);
        sViewsWithIds.put(R.id.alphaCharacter, 5);
        sViewsWithIds.put(R.id.neeo_contact_name, 6);
    }

    /**
     * Wraps this binding with source id 1; a tap calls _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public NeeoForwardMessageContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NeeoForwardMessageContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]
                , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[3]
        );
        this.contactPhoto.setTag(null);
        this.detailView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, replacing any pending 0x1 or 0x2. That is enough, because both
            // masks in executeBindings include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 79 and 7 are the ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type fails its cast with ClassCastException, and any other id returns false.
        if (79 == variableId) {
            setUserModel((NeeoChooseContactModel) variable);
        } else if (7 == variableId) {
            setClickEvent((NeeoForwardMessageClickEvents) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setUserModel(@Nullable NeeoChooseContactModel UserModel) {
        // The model is stored before its bit is set under the lock, so any pass that sees bit 0x1
        // also sees the new model.
        this.mUserModel = UserModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setClickEvent(@Nullable NeeoForwardMessageClickEvents ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NeeoChooseContactModel userModel = mUserModel;
        NeeoForwardMessageClickEvents clickEvent = mClickEvent;

        String contactNumber = null;
        // Example: after setUserModel alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the photo
        // reloads, while 0x1 & 0x4 is zero, so the listener is left as is. After setClickEvent
        // alone, 0x2 matches neither mask and nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userModel != null) {
                contactNumber = userModel.getContactNumber();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model reaches here as a null contact number.
            com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageBindingAdapter.setUpImageView(this.contactPhoto, contactNumber, getRoot().getContext());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.detailView.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        NeeoForwardMessageClickEvents clickEvent = mClickEvent;
        NeeoChooseContactModel userModel = mUserModel;
        boolean clickEventJavaLangObjectNull = false;

        // With no handler the tap is dropped. The model is passed exactly as read, null included,
        // and sourceId is not checked because this is the only callback.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
            clickEvent.onContactItemClickListener(callbackArg_0, userModel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): clickEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
