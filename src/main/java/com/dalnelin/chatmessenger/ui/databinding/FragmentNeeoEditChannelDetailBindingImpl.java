/*
 * Concrete binding for the channel-detail editing layout. It maps 30 slots, with the root at 0,
 * the switch at 1 and id-matched views at 2 to 29. It then applies one expression: the discussion
 * switch's click listener, taken from the bindable variable. Dirty bit 0x1 means the listener
 * changed and 0x2 means a full invalidation. executeBindings applies the listener when either bit
 * is set, and it snapshots and clears the flags under a lock.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoEditChannelDetailBindingImpl extends FragmentNeeoEditChannelDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Maps view ids to slots 2 to 29. Slot 0 (the root) and slot 1 (the switch) are not
        // listed, and mapBindings locates them separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lt_app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.tv_done, 6);
        sViewsWithIds.put(R.id.lt_header_view, 7);
        sViewsWithIds.put(R.id.gl_start, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
        sViewsWithIds.put(R.id.lt_photo_selection, 10);
        sViewsWithIds.put(R.id.siv_channel_icon, 11);
        sViewsWithIds.put(R.id.et_channel_title, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tv_add_new_photo, 14);
        sViewsWithIds.put(R.id.lt_settings, 15);
        sViewsWithIds.put(R.id.gl_settings_start, 16);
        sViewsWithIds.put(R.id.gl_settings_end, 17);
        sViewsWithIds.put(R.id.tv_channel_type_heading, 18);
        sViewsWithIds.put(R.id.tv_channel_type, 19);
        sViewsWithIds.put(R.id.divider_channel_type, 20);
        sViewsWithIds.put(R.id.lt_discussion, 21);
        sViewsWithIds.put(R.id.tv_discussion_heading, 22);
        sViewsWithIds.put(R.id.tv_discussion_description, 23);
        sViewsWithIds.put(R.id.divider_channel_discussion, 24);
        sViewsWithIds.put(R.id.tv_removed_subscribers, 25);
        sViewsWithIds.put(R.id.lt_exit, 26);
        sViewsWithIds.put(R.id.gl_exit_start, 27);
        sViewsWithIds.put(R.id.gl_exit_end, 28);
        sViewsWithIds.put(R.id.tv_exit_channel, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNeeoEditChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 matches the highest slot index, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoEditChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on the switch once it is mapped, as is done for the root.
        this.switchDiscussion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings masks with 0x3, so the listener is still
                // applied on a full invalidation.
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
        // Any id other than 73 returns false, which tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 73 is the variable id of switchDiscussionClick
        if (73 == variableId) {
            setSwitchDiscussionClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchDiscussionClick(@Nullable android.view.View.OnClickListener SwitchDiscussionClick) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new value.
        this.mSwitchDiscussionClick = SwitchDiscussionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers under the same id that setVariable accepts.
        notifyPropertyChanged(73);
        // Only schedules the pass. Several setter calls made before it runs are merged into one
        // executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives during the
        // pass sets new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener switchDiscussionClick = mSwitchDiscussionClick;
        // Setting the listener alone gives 0x1, and invalidateAll alone gives 0x2; either one,
        // ANDed with 0x3, is non-zero. When both bits are clear the switch is left untouched. A
        // null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.switchDiscussion.setOnClickListener(switchDiscussionClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchDiscussionClick
        flag 1 (0x2L): null
    flag mapping end*/
}
