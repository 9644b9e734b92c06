/*
 * Binds the stream details layout: a root FrameLayout, an inner container FrameLayout holding an
 * included sticker item binding, a second FrameLayout and a cover image. The single child binding
 * is tracked as local field 0, and invalidation, pending checks, the lifecycle owner and each
 * rebind pass are all passed on to it. mDirtyFlags uses bit 0x1 for a change reported by the child
 * and 0x2 for a full refresh, both set and cleared under the instance lock.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentStreamDetailsBindingImpl extends FragmentStreamDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers slots 0 to 4. The include is registered under slot 1, the container, so
        // the sticker item binding lands in slot 2, nested inside container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_streaming_sticker_item"},
            new int[] {2},
            new int[] {R.layout.layout_streaming_sticker_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two remaining id'd views take slots 3 and 4.
        sViewsWithIds.put(R.id.removeVideoContainer, 3);
        sViewsWithIds.put(R.id.coverPlaceHolder, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStreamDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStreamDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for ltSticker. container is read from slot 1 even though it has
        // no entry in sViewsWithIds, because it is mapped as the parent of the include.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // container is a mapped slot like the root, so its tag is reset too before setRootTag tags
        // the root.
        this.container.setTag(null);
        setContainedBinding(this.ltSticker);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; ltSticker is invalidated directly, so its change bit
                // 0x1 stays clear.
                mDirtyFlags = 0x2L;
        }
        ltSticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending sticker binding makes this binding report pending even when its own flags are
        // 0.
        if (ltSticker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included sticker binding on the same lifecycle owner as this one.
        ltSticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only case 0, the sticker binding, exists; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLtSticker((com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtSticker(com.dalnelin.chatmessenger.ui.databinding.LayoutStreamingStickerItemBinding LtSticker, int fieldId) {
        // Field id 0 sets bit 0x1; for example, flags 0x2 become 0x3. Any other id is ignored and
        // returns false.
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
        // Flags are snapshotted and cleared under the lock, then the sticker item's pending
        // bindings are applied within this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltSticker);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltSticker
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
