/*
 * Completes the post preview binding: it maps four views into slots and binds the image view to
 * the stored social media file. Setting the file, directly or via setVariable with id 50, sets bit
 * 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * mask under the lock, then loads the image if either bit was set, so a rebind with neither bit
 * does nothing.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

public class ActivityNeeoImagePostPreviewBindingImpl extends ActivityNeeoImagePostPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar and button have ids but no expressions, so they get slots 2 and 3; the image
        // view, bound by expression, gets slot 1 through mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNeeoImagePostPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, image 1, toolbar 2, button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoImagePostPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags that marked the image view and root for mapping.
        this.ivPostImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside the 0x3 test, so a full invalidation reloads the
                // image even if no file was set.
                mDirtyFlags = 0x2L;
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
        // Id 50 selects the file variable; any other id returns false so the caller knows it was
        // not handled.
        if (50 == variableId) {
            // The cast throws ClassCastException if the value is not the file type.
            setMSocialMediaFile((NeeoSocialMediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSocialMediaFile(@Nullable NeeoSocialMediaFile MSocialMediaFile) {
        this.mMSocialMediaFile = MSocialMediaFile;
        synchronized(this) {
            // ORs bit 0x1 in, keeping any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property id 50, the same id setVariable accepts, is reported to registered callbacks.
        notifyPropertyChanged(50);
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
            // Copies and clears the mask in one locked step, so bits set after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The file is read outside the lock; a null value is passed on as is.
        NeeoSocialMediaFile mSocialMediaFile = mMSocialMediaFile;
        // Example: after setMSocialMediaFile the mask is 0x1, 0x1 & 0x3 is non-zero, and the image
        // is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalnelin.dashboard.social.NeeoSocialBindingAdaptor.loadImageMedia(this.ivPostImage, mSocialMediaFile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        FLAG BINDINGS START
        flag 0 (0x1L): mSocialMediaFile
        flag 1 (0x2L): null
        FLAG BINDINGS END
    flag mapping end*/
}
