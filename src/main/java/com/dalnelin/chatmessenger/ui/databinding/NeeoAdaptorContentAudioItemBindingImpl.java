/*
 * Implements the audio item binding by mapping the layout's views into five slots and recording
 * pending work in a two-bit dirty mask. Each rebind passes the current LocalAudioFile, with the
 * image, title, details and selection views, to ChatContentBindingAdaptor.setAudioData in one
 * call. setData and invalidateAll mark bits and request a rebind. executeBindings snapshots and
 * clears the mask under the object's lock before acting on it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor;
import com.dalnelin.utils.LocalAudioFile;

public class NeeoAdaptorContentAudioItemBindingImpl extends NeeoAdaptorContentAudioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, details and selectionIV are matched by id to slots 2, 3 and 4. Slot 0 is the root
        // ConstraintLayout and slot 1 the image view, and the constructor clears the tags of both.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.selectionIV, 4);
    }

    private long mDirtyFlags = -1L;

    public NeeoAdaptorContentAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NeeoAdaptorContentAudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything must be rebound; bit 0x1 is the one setData sets.
            mDirtyFlags = 2L;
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
        // 14 is the variable id of "data"
        if (14 == variableId) {
            // Ids other than 14 return false; a value that is not a LocalAudioFile fails the cast.
            setData((LocalAudioFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LocalAudioFile Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are notified before the rebind is requested; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalAudioFile data = mData;
        // Either bit triggers the adaptor: after setData alone dirtyFlags is 1, and 1 & 3 is 1, so
        // the four views are updated even when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ChatContentBindingAdaptor.setAudioData(this.imageView, data, this.title, this.details, this.selectionIV);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
