/*
 * Concrete binding that shows a UserModel's avatar in searchUserIv. setData registers the model in
 * observable slot 0, marks bit 0x1 and requests a rebind. Change callbacks from the model come
 * through onFieldChange into onChangeData, which sets 0x1 for a full change or 0x2 for the id
 * mapped to data.avatarUrl. executeBindings takes and clears the dirty word, reads the URL and
 * passes it to NeeoSocialBindingAdaptor.setRemoteImage. All bit updates happen inside
 * synchronized(this), so a setter on one thread and a bind on another see a consistent word.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.social.NeeoSocialBindingAdaptor;

public class NeeoAdaptorSocialPostPeopleBindingImpl extends NeeoAdaptorSocialPostPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the CardView needs an explicit slot (2); the root and the image are found through
        // their layout tags and placed in slots 0 and 1.
        sViewsWithIds.put(R.id.root_image_view, 2);
    }

    public NeeoAdaptorSocialPostPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, searchUserIv and the CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorSocialPostPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Both views carried lookup tags; clearing them frees the tag for other use.
        this.root.setTag(null);
        this.searchUserIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside the 0x7 mask in
                // executeBindings, so the first bind always sets the image.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "data" variable
        if (14 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setData((com.zenvinex.neeopost.network.responseentity.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.UserModel Data) {
        // Moves the listener from any previous model to this one, so changes on an old item no
        // longer mark this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that variable 14 changed, before the rebind is
        // queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.zenvinex.neeopost.network.responseentity.UserModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for ids that it maps to a bit; a false return tells the base class that no
     * rebind is needed.
     */
    private boolean onChangeData(com.zenvinex.neeopost.network.responseentity.UserModel Data, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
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
            // Copying the word and then zeroing it under the lock means a change that arrives
            // during the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.network.responseentity.UserModel data = mData;
        java.lang.String dataAvatarUrl = null;

        // 0x7 covers data, data.avatarUrl and the invalidate-all bit. For example, after an id-3
        // change dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the URL is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the URL stays null and is still passed to the adaptor.
                if (data != null) {
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            NeeoSocialBindingAdaptor.setRemoteImage(this.searchUserIv, dataAvatarUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.avatarUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
