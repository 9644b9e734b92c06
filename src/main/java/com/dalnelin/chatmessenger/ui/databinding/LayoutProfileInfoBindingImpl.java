/*
 * Keeps a String URL variable in step with the round profile picture and maps the header's views
 * onto fields. setMUrl stores the URL, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then clears both bits under the lock and calls
 * MediaBindingAdaptors.setRemoteImage when either bit was set. The five text views are only handed
 * to the base class and are never written here.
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
 * Binds layout_profile_info. mUrl is loaded into the picture; the sheet sets the texts.
 */
public class LayoutProfileInfoBindingImpl extends LayoutProfileInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 place the text views in the seven-slot array that mapBindings fills; slot 0
        // is the root and slot 1 the picture, which are not in this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProfileName, 2);
        sViewsWithIds.put(R.id.tvProfileAbout, 3);
        sViewsWithIds.put(R.id.tvProfilePosts, 4);
        sViewsWithIds.put(R.id.tvProfileFollowers, 5);
        sViewsWithIds.put(R.id.tvProfileFollowing, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public LayoutProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views reach the base constructor in its parameter order, not slot order: about
        // (3), followers (5), following (6), name (2), posts (4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (53 == variableId) {
            setMUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMUrl(@Nullable String MUrl) {
        this.mMUrl = MUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // Flags are copied and cleared together under the lock, so a setter that runs after
            // this point sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mUrl = mMUrl;
        // Mask 0x3 covers both bits: after setMUrl the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the image is reloaded; after invalidateAll they are 0x2 and it is reloaded too.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalnelin.media.MediaBindingAdaptors.setRemoteImage(this.mboundView1, mUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
