/*
 * Feeds a LocalMediaFile into one gallery cell by handing it, with the main image view, a second
 * image view and a text view, to MediaBindingAdaptors.setMedia, which does all the view work.
 * setData or setVariable keeps the file, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and makes one setMedia call. invalidateAll uses
 * bit 0x2 to force that call without a new file.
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
 * Binds neeo_adaptor_gallery_images_item. data goes to MediaBindingAdaptors.setMedia with the
 * selection mark and the video length label.
 */
public class NeeoAdaptorGalleryImagesItemBindingImpl extends NeeoAdaptorGalleryImagesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views carry binding tags, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NeeoAdaptorGalleryImagesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame 0, main image 1, second image 2, text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorGalleryImagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root frame is the base class's mediaRoot field, so its marker tag is cleared through
        // that field.
        this.mediaRoot.setTag(null);
        this.adaptorGalleryImagesIv.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Makes setMedia run on the first pass even if no file is set, in which case it receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit; under the 0x3 mask it triggers setMedia like a new file
                // would.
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
        // Only id 14 maps to setData; passing another type for it throws ClassCastException at the
        // cast.
        if (14 == variableId) {
            setData((com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setData that lands during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile data = mData;
        // Example: after setData dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so setMedia is called once
        // with the current file; with no bit set the views keep what the last call left.
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the picture or video thumbnail, the selection mark and, for videos, the length.
            com.dalnelin.media.MediaBindingAdaptors.setMedia(this.adaptorGalleryImagesIv, data, this.mboundView2, this.mboundView3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
