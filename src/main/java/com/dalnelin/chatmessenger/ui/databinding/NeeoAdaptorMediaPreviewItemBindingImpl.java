/*
 * Draws one media preview cell from a MediaFile. executeBindings reads the file's path and
 * selected flag and passes them, and the file itself, to MediaPreviewBindingAdaptor for the image
 * and the time label. setData, or setVariable with id 14, stores the file, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. Either bit makes executeBindings redo every
 * view, since all of them depend on the file. With no id table, the image and label are found
 * through the binding tags set on them at inflation.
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
 * Binds neeo_adaptor_media_preview_item. data gives the thumbnail, its selection padding and,
 * for videos, the length label, through MediaPreviewBindingAdaptor.
 */
public class NeeoAdaptorMediaPreviewItemBindingImpl extends NeeoAdaptorMediaPreviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null table, every view is found by its binding tag, not by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The label in slot 2 has no public field, so only executeBindings sets its text and
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public NeeoAdaptorMediaPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root at 0, the image at 1 and the time label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NeeoAdaptorMediaPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the public imageView; slots 0 and 2 are kept below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only carried slot numbers for mapBindings, so they are cleared once the views
        // are assigned.
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and leaves 0x1 for data changes;
                // executeBindings treats both the same.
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
        // 14 is the same property id that setData reports; any other id leaves the state unchanged
        // and returns false.
        if (14 == variableId) {
            setData((com.dalnelin.chatmessenger.models.MediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalnelin.chatmessenger.models.MediaFile Data) {
        // The field is written before the flag, so the next executeBindings reads the new file;
        // notifyPropertyChanged then tells listeners, and requestRebind schedules the pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing the flags under the lock means a setData that arrives during
            // the pass sets a new bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnelin.chatmessenger.models.MediaFile data = mData;
        java.lang.String dataFilePath = null;
        boolean dataSelected = false;
        // The mask 0x3 covers both bits: after setData the flags are 0x1 and after invalidateAll
        // they are 0x2, and both are nonzero, so the views are rebound; flags of 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null file the defaults stay, so the adaptors get a null path and false.
            if (data != null) {
                // read data.filePath and data.selected
                dataFilePath = data.getFilePath();
                dataSelected = data.isSelected();
            }
            // The path sets the thumbnail and the selected flag sets its selection look, both on
            // the same image view.
            com.dalnelin.dashboard.chats.MediaPreviewBindingAdaptor.setChatMediaAdaptorItem(this.imageView, dataFilePath);
            com.dalnelin.dashboard.chats.MediaPreviewBindingAdaptor.setChatMediaAdaptorItemSelection(this.imageView, dataSelected);
            // This adaptor gets the whole MediaFile, null included, rather than just its path.
            com.dalnelin.dashboard.chats.MediaPreviewBindingAdaptor.setChatMediaAdaptorItemTimeVisibility(this.mboundView2, data);
            // Only videos have a length to show; images keep the label hidden.
            if (data != null && data.getFileType() != com.dalnelin.chatmessenger.models.MediaFile.FILE_TYPE_IMAGE) {
                com.dalnelin.dashboard.chats.MediaPreviewBindingAdaptor.setChatMediaAdaptorItemTime(this.mboundView2, dataFilePath);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
