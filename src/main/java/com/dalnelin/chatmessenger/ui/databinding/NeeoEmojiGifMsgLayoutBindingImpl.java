/*
 * Concrete binding for the emoji/gif message layout. It finds every view once with mapBindings,
 * hands them to the abstract parent's constructor, and tracks a single dirty flag. No variables or
 * observable fields are bound, so executeBindings only clears the flag and never touches a view.
 * The order of events is: the constructor calls invalidateAll, which marks the binding dirty and
 * calls requestRebind; the library later runs executeBindings; after that hasPendingBindings
 * reports false until invalidateAll is called again. After construction, every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NeeoEmojiGifMsgLayoutBindingImpl extends NeeoEmojiGifMsgLayoutBinding  {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills and the private
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2. Slot 0 is the root view and slot 1 is the main layout, which is not
        // listed here, so mapBindings locates it without an id entry.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.info_banner, 2);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.timer_layout, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.commentviewout, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_timer_layout, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.me_bg, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.dicussion_guideline, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.me_gif_container, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.me_emojiGif_image, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.me_emojiStiker_image, 10);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.me_bottom_margin, 11);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.comment_guideline_top, 12);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_name_text, 13);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_bg, 14);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_dicussion_guideline, 15);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.loader, 16);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_gif_container, 17);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_emojiGif_image, 18);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_emojiStiker_image, 19);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.frnd_bottom_margin, 20);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.in_comment_guideline_top, 21);
        // Example: R.id.barrier goes to slot 22, the highest slot, and the private constructor
        // casts bindings[22] to Barrier for the first view argument. A new view would need a new
        // slot and a count above 23.
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.barrier, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public NeeoEmojiGifMsgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 23-element array, one slot per index 0 to 22. The
        // array size must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array into the parent constructor. Each cast type and index must agree with the
     * slot table and with the parent's parameter order.
     */
    private NeeoEmojiGifMsgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the views that were located by tag (slots 1 and 0), so leftover tag
        // values do not remain on them after binding.
        this.mainLayout.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so the first rebind request is made only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use. It replaces the all-ones starting value with a
                // plain "needs binding" mark.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which clears the flag here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored anywhere, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. The layout has no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
