/*
 * Concrete binding for the recent-chat item layout used with external media. It finds twelve views
 * once with mapBindings and hands them to the parent constructor. One dirty flag is set by
 * invalidateAll and cleared by executeBindings, with all access after construction under
 * synchronized(this). No variables or observable fields are bound, so a rebind only resets the
 * flag that hasPendingBindings reads.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NeeoExternalMediaRecentChatItemviewBindingImpl extends NeeoExternalMediaRecentChatItemviewBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot. Slot 0 is the root and ids fill 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // main_layout has its own id and slot, so, unlike the root, it needs no tag clearing after
        // mapping.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.main_layout, 1);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recent_lastmessage_timestamp, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_pic_layout, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_profile_image, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.name_layout, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recent_contact_name, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.attachmentImage, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.text_layout, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recent_lastmessage_text, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recent_unread_counter_text, 10);
        // Highest slot is 11, hence the count of 12 passed to mapBindings.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recent_unread_indicator, 11);
    }

    public NeeoExternalMediaRecentChatItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and fills a 12-element array, one entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots into the parent's parameter order. For example, slot 0 becomes rootView
     * (ConstraintLayout) and slot 1 becomes mainLayout (RelativeLayout).
     */
    private NeeoExternalMediaRecentChatItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only the root was located without an id, so only its tag is cleared.
        this.rootView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Called last so the rebind request comes after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
