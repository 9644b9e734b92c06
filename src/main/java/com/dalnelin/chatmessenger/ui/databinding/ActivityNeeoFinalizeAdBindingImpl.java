/*
 * Creates the concrete binding for the finalize ad layout. It maps thirty-seven view ids to slots
 * 1 to 37 of a 38-slot array, lets mapBindings fill the array from the inflated tree, and passes
 * each slot, cast to its view type, to the parent constructor. The root NestedScrollView sits in
 * slot 0 and is kept privately. Because the layout has no variables or observed fields, the
 * remaining overrides only set, test and clear one dirty flag, so a rebind changes no view.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoFinalizeAdBindingImpl extends ActivityNeeoFinalizeAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are fixed per id and must match the indices the private constructor reads.
        // Example: R.id.arrow_Icon is 32 here, and bindings[32] is passed first, as arrowIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditPost, 1);
        sViewsWithIds.put(R.id.ivEditAudience, 2);
        sViewsWithIds.put(R.id.ivEditBudget, 3);
        sViewsWithIds.put(R.id.ivEditSchedule, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTextTitle, 6);
        sViewsWithIds.put(R.id.etCompaignTitle, 7);
        sViewsWithIds.put(R.id.tvTextPost, 8);
        sViewsWithIds.put(R.id.layout_post, 9);
        sViewsWithIds.put(R.id.post_item_user_image, 10);
        sViewsWithIds.put(R.id.post_item_name, 11);
        sViewsWithIds.put(R.id.post_item_location, 12);
        sViewsWithIds.put(R.id.post_item_menu, 13);
        sViewsWithIds.put(R.id.fullscreen, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.circleindicator, 16);
        sViewsWithIds.put(R.id.post_item_description, 17);
        sViewsWithIds.put(R.id.post_item_translate, 18);
        sViewsWithIds.put(R.id.post_item_post_time, 19);
        sViewsWithIds.put(R.id.post_item_post_views, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.post_likes_layout, 22);
        sViewsWithIds.put(R.id.post_like_icon, 23);
        sViewsWithIds.put(R.id.post_item_likes, 24);
        sViewsWithIds.put(R.id.post_item_comments, 25);
        sViewsWithIds.put(R.id.post_item_shares, 26);
        sViewsWithIds.put(R.id.tvTextAudience, 27);
        sViewsWithIds.put(R.id.layout_audience, 28);
        sViewsWithIds.put(R.id.imageView, 29);
        sViewsWithIds.put(R.id.title, 30);
        sViewsWithIds.put(R.id.description, 31);
        sViewsWithIds.put(R.id.arrow_Icon, 32);
        sViewsWithIds.put(R.id.tvTextBudget, 33);
        sViewsWithIds.put(R.id.tvBudget, 34);
        sViewsWithIds.put(R.id.tvTextSchedule, 35);
        sViewsWithIds.put(R.id.tvSchedule, 36);
        sViewsWithIds.put(R.id.btnConfirm, 37);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityNeeoFinalizeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root slot 0 plus the id slots 1 to 37. The size must stay above the highest
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoFinalizeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: bindings[32], then [37],
        // then [16], and so on. A wrong index between two ImageView slots or two TextView slots
        // would still cast without error and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.Button) bindings[37]
            , (me.relex.circleindicator.CircleIndicator2) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[21]
            );
        // The root's tag is cleared once the root has been mapped. setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a single pending rebind, which executeBindings later clears.
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, so hasPendingBindings, which takes the
     * same lock, sees the change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
