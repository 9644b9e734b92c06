/*
 * Binds the single-post screen layout by resolving each view the layout marks with an ID, plus one
 * included sticker layout, into the fields of ActivityNpsinglePostBinding through a shared slot
 * array. The public constructor runs mapBindings over the root view, and the private constructor
 * casts each slot to its field type. Rebinding is tracked in mDirtyFlags, which is read and
 * written while holding the lock on this. A change reported by the included sticker binding, or a
 * call to invalidateAll, sets bits in it; executeBindings clears it and forwards to the sticker
 * binding. No variables are bound, so executeBindings sets no view values of its own.
 */
package com.zenvinex.neeopost.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.BR;
import com.zenvinex.neeopost.R;

public class ActivityNpsinglePostBindingImpl extends ActivityNpsinglePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: slot 0 is the root ConstraintLayout, slot 1 the included sticker binding, and
        // slots 2 to 21 the views listed in sViewsWithIds. This count must equal the 22 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Includes np_item_sticker under the root (slot 0) and stores its binding in slot 1, which
        // the private constructor casts to NpItemStickerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"np_item_sticker"},
            new int[] {1},
            new int[] {R.layout.np_item_sticker});
        // Maps each view ID to a slot index; mapBindings puts the view found with that ID into the
        // matching slot, so a changed number must be matched by the cast that reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.np_tab_layout, 4);
        sViewsWithIds.put(R.id.textLayout, 5);
        sViewsWithIds.put(R.id.layout_likes, 6);
        sViewsWithIds.put(R.id.imageView_heart, 7);
        sViewsWithIds.put(R.id.textView_likes, 8);
        sViewsWithIds.put(R.id.layout_comments, 9);
        sViewsWithIds.put(R.id.imageView_comment, 10);
        sViewsWithIds.put(R.id.textView_comments, 11);
        sViewsWithIds.put(R.id.layout_gifts, 12);
        sViewsWithIds.put(R.id.iv_gift, 13);
        sViewsWithIds.put(R.id.tv_gift, 14);
        sViewsWithIds.put(R.id.layout_time_ago, 15);
        sViewsWithIds.put(R.id.textView_timeAgo, 16);
        sViewsWithIds.put(R.id.video_description, 17);
        sViewsWithIds.put(R.id.gl_horizon_lt_sticker_top, 18);
        sViewsWithIds.put(R.id.gl_horizon_lt_sticker_bottom, 19);
        sViewsWithIds.put(R.id.gl_vertical_lt_sticker_right, 20);
        sViewsWithIds.put(R.id.gl_vertical_lt_sticker_left, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNpsinglePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNpsinglePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the sticker binding is the only one,
        // handled as field 0 in onFieldChange. Arguments follow the base constructor's order, not
        // slot order: the first is slot 19, not 18.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zenvinex.neeopost.databinding.NpItemStickerBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.zenvinex.neeopost.utilities.ReadMoreTextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Marks ltSticker as contained in this binding, so its rebind requests are passed up to
        // this binding.
        setContainedBinding(this.ltSticker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the slot-0 view carried for mapping; setRootTag then tags the root with
        // this binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first bind, so the sticker binding is bound even before
        // any change is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), replacing any bit already set, under the same lock that
                // hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
        ltSticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or, when it has none, if the sticker binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ltSticker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every ID.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        ltSticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the sticker binding; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLtSticker((com.zenvinex.neeopost.databinding.NpItemStickerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtSticker(com.zenvinex.neeopost.databinding.NpItemStickerBinding LtSticker, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0 (0x1L) and counts as a change; any
            // other field ID returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is bound, so a change that arrives while it binds
            // sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltSticker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LtSticker
        flag 1 (0x2L): null
    flag mapping end*/
}
