/*
 * Binds one post-composer screen: it maps the layout's views into fields and pushes a single
 * media-file variable into two image views. The constructor fills a slot array from the view tree,
 * hands each slot to the superclass, and marks everything dirty. Setting the media file with
 * setMSocialMediaFile, or through setVariable with id 50, stores it and raises a dirty bit. Each
 * later executeBindings pass takes and clears the bits under the lock, then passes the current
 * file to the adapter for both the post image and its play button.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.social.NeeoSocialBindingAdaptor;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

public class ActivityNeeoSocialPostBindingImpl extends ActivityNeeoSocialPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its index in the bindings array. Indexes 0, 1 and 2 are
        // missing here: the root and the two image views are found through their binding tags
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.dummy_view_toolbar, 4);
        sViewsWithIds.put(R.id.gl_vert_image, 5);
        sViewsWithIds.put(R.id.gl_vert_5, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.dummyview, 9);
        sViewsWithIds.put(R.id.et_post_description, 10);
        sViewsWithIds.put(R.id.tv_add_location, 11);
        sViewsWithIds.put(R.id.tv_add_hashtag, 12);
        sViewsWithIds.put(R.id.tv_mention, 13);
        sViewsWithIds.put(R.id.view_rv_tag_people, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.layout_privacy, 17);
        sViewsWithIds.put(R.id.tv_selected_privacy_option, 18);
        sViewsWithIds.put(R.id.view_options_bg, 19);
        sViewsWithIds.put(R.id.tv_option_title_public, 20);
        sViewsWithIds.put(R.id.tv_option_description_public, 21);
        sViewsWithIds.put(R.id.tv_option_title_friends, 22);
        sViewsWithIds.put(R.id.tv_option_description_friends, 23);
        sViewsWithIds.put(R.id.tv_option_title_private, 24);
        sViewsWithIds.put(R.id.tv_option_description_private, 25);
        sViewsWithIds.put(R.id.group_privacy_options, 26);
        sViewsWithIds.put(R.id.rg_privacy_options, 27);
        sViewsWithIds.put(R.id.cb_option_public, 28);
        sViewsWithIds.put(R.id.cb_option_friends, 29);
        sViewsWithIds.put(R.id.cb_option_private, 30);
        sViewsWithIds.put(R.id.view_switch_comment_bg, 31);
        sViewsWithIds.put(R.id.sw_allow_comment, 32);
        sViewsWithIds.put(R.id.view_switch_download_bg, 33);
        sViewsWithIds.put(R.id.sw_allow_download, 34);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityNeeoSocialPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is the array size and must be one more than the highest index used, 34 here; a
        // smaller value would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoSocialPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type of the matching superclass field, so the order
        // must follow the superclass constructor's parameter list exactly. A wrong index or cast
        // fails with ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[30]
            , (RadioButton) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (EditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (RadioGroup) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            );
        // Clearing the tags that were used to locate these views stops a later mapping pass from
        // treating them as unbound binding targets.
        this.ivPostImage.setTag(null);
        this.ivPostImagePlayBtn.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass runs the adapters even if no media file is
        // ever set, in which case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any 0x1 bit is dropped; this is harmless because
                // executeBindings tests both bits together.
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
        // Id 50 is the only variable this layout accepts. For any other id the method returns
        // false and leaves the state unchanged, so the caller can tell that the variable was not
        // applied.
        if (50 == variableId) {
            setMSocialMediaFile((NeeoSocialMediaFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSocialMediaFile(@Nullable NeeoSocialMediaFile MSocialMediaFile) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mMSocialMediaFile = MSocialMediaFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 50 changed; the views themselves
        // update only through the rebind that follows.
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
        // Copying and clearing the flags inside one lock means a setter call made during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.models.NeeoSocialMediaFile mSocialMediaFile = mMSocialMediaFile;

        // The mask 0x3 covers both the variable bit 0x1 and the invalidate bit 0x2. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, which is non-zero, so both adapter
        // calls run with whatever file is set, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
                NeeoSocialBindingAdaptor.loadImageMedia(this.ivPostImage, mSocialMediaFile);
                NeeoSocialBindingAdaptor.checkViewVisibility(this.ivPostImagePlayBtn, mSocialMediaFile);
        }
    }
    /**
     * The all-ones start value never reaches executeBindings, because the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSocialMediaFile
        flag 1 (0x2L): null
    flag mapping end*/
}
