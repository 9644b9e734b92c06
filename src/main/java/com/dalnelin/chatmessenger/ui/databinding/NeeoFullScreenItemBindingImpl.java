/*
 * Fills the fields of NeeoFullScreenItemBinding by mapping the inflated view tree into a 46-slot
 * array. It then tracks whether anything needs rebinding with one bit mask, which invalidateAll,
 * onFieldChange, hasPendingBindings and executeBindings all share. Slot 0 holds the root
 * ConstraintLayout, slots 1 and 2 hold the bindings of the two included layouts, and slots 3 to 45
 * hold views found by id. It binds no variables of its own. Its work is to forward invalidation,
 * lifecycle owner and execution to the two included bindings, so they update together with this
 * one.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoFullScreenItemBindingImpl extends NeeoFullScreenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the includes that sit inside the root (slot 0). The include tagged
        // neeo_post_like_guide goes to slot 1 and neeo_sticker_item goes to slot 2, each paired
        // with its layout resource so mapBindings can create a nested binding for it.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"neeo_post_like_guide", "neeo_sticker_item"},
            new int[] {1, 2},
            new int[] {R.layout.neeo_post_like_guide,
                R.layout.neeo_sticker_item});
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // exactly these slots. Adding or renumbering an entry means changing the matching cast
        // below, and also the 46 used here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 3);
        sViewsWithIds.put(R.id.placeHolder, 4);
        sViewsWithIds.put(R.id.placeHolder_forground, 5);
        sViewsWithIds.put(R.id.gredient_bg, 6);
        sViewsWithIds.put(R.id.vid_mute_unmute, 7);
        sViewsWithIds.put(R.id.front_controls_view, 8);
        sViewsWithIds.put(R.id.user_image, 9);
        sViewsWithIds.put(R.id.follow_status, 10);
        sViewsWithIds.put(R.id.likes_layout, 11);
        sViewsWithIds.put(R.id.likes_icon, 12);
        sViewsWithIds.put(R.id.likes_count, 13);
        sViewsWithIds.put(R.id.comments_layout, 14);
        sViewsWithIds.put(R.id.comments_icon, 15);
        sViewsWithIds.put(R.id.comments_count, 16);
        sViewsWithIds.put(R.id.share_layout, 17);
        sViewsWithIds.put(R.id.share_icon, 18);
        sViewsWithIds.put(R.id.share_count, 19);
        sViewsWithIds.put(R.id.switch_layout, 20);
        sViewsWithIds.put(R.id.switch_icon, 21);
        sViewsWithIds.put(R.id.switch_txt, 22);
        sViewsWithIds.put(R.id.gift_layout, 23);
        sViewsWithIds.put(R.id.gift_icon, 24);
        sViewsWithIds.put(R.id.gift_txt, 25);
        sViewsWithIds.put(R.id.more_layout, 26);
        sViewsWithIds.put(R.id.more_icon, 27);
        sViewsWithIds.put(R.id.more_txt, 28);
        sViewsWithIds.put(R.id.camera_upload, 29);
        sViewsWithIds.put(R.id.camera_icon, 30);
        sViewsWithIds.put(R.id.bottom_parent, 31);
        sViewsWithIds.put(R.id.video_description, 32);
        sViewsWithIds.put(R.id.video_item_translate, 33);
        sViewsWithIds.put(R.id.progress, 34);
        sViewsWithIds.put(R.id.iv_animation, 35);
        sViewsWithIds.put(R.id.gl_horizon_iv_animation_top, 36);
        sViewsWithIds.put(R.id.gl_horizon_iv_animation_bottom, 37);
        sViewsWithIds.put(R.id.gl_horizon_lt_post_like_guide_top, 38);
        sViewsWithIds.put(R.id.gl_horizon_lt_post_like_guide_bottom, 39);
        sViewsWithIds.put(R.id.gl_vertical_lt_post_like_guide_right, 40);
        sViewsWithIds.put(R.id.gl_vertical_lt_post_like_guide_left, 41);
        sViewsWithIds.put(R.id.gl_horizon_lt_sticker_top, 42);
        sViewsWithIds.put(R.id.gl_horizon_lt_sticker_bottom, 43);
        sViewsWithIds.put(R.id.gl_vertical_lt_sticker_right, 44);
        sViewsWithIds.put(R.id.gl_vertical_lt_sticker_left, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NeeoFullScreenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object array of 46 slots: slot 0 for the root and
        // slots 1 to 45 for the indexes used in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private NeeoFullScreenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two included bindings that onFieldChange
        // handles as ids 0 and 1. Each cast reads the slot given in sViewsWithIds. For example,
        // bottomParent is bindings[31] because R.id.bottom_parent maps to 31. If the view at that
        // id has another type, this line throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoPostLikeGuideBinding) bindings[1]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoStickerItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.zenvinex.neeopost.utilities.ReadMoreTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            );
        // Makes this binding the container of each included binding, so the library routes their
        // rebind requests through this one.
        setContainedBinding(this.ltPostLikeGuide);
        setContainedBinding(this.ltSticker);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later bind or getBinding call on
        // the same view finds this instance instead of building a new one.
        setRootTag(root);
        // Must run after the included bindings are assigned, because invalidateAll dereferences
        // both of them. It also overwrites the all-ones value that the mDirtyFlags initializer
        // gave once super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept apart from 0x1 and 0x2, the bits that the two onChange methods set.
                // Assigning here, rather than OR-ing, drops any earlier partial bits.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so they have pending work of their own.
        // requestRebind then schedules a pass for this binding.
        ltPostLikeGuide.invalidateAll();
        ltSticker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, under the lock. For example, flags of 0x6
            // return true without asking the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ltPostLikeGuide.hasPendingBindings()) {
            return true;
        }
        if (ltSticker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ltPostLikeGuide.setLifecycleOwner(lifecycleOwner);
        ltSticker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no field in this binding receives a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 belongs to ltPostLikeGuide and 1 belongs to ltSticker, the two slots
        // counted by the 2 passed to the base constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLtPostLikeGuide((com.dalnelin.chatmessenger.ui.databinding.NeeoPostLikeGuideBinding) object, fieldId);
            case 1 :
                return onChangeLtSticker((com.dalnelin.chatmessenger.ui.databinding.NeeoStickerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtPostLikeGuide(com.dalnelin.chatmessenger.ui.databinding.NeeoPostLikeGuideBinding LtPostLikeGuide, int fieldId) {
        // Only fieldId 0 marks a change. OR-ing 0x1 keeps any bits already pending, so 0x4 becomes
        // 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLtSticker(com.dalnelin.chatmessenger.ui.databinding.NeeoStickerItemBinding LtSticker, int fieldId) {
        // Same pattern with bit 0x2: a pending 0x4 becomes 0x6, and any other fieldId leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included bindings run. A change reported while they
            // execute therefore sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets each included binding apply its own pending work within this same
        // pass.
        executeBindingsOn(ltPostLikeGuide);
        executeBindingsOn(ltSticker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
