/*
 * Concrete binding for the ad preview layout: it resolves every view once and then has nothing
 * more to update, because it tracks no variables or observed fields. A static table maps view ids
 * to slots in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the parent's fields. mDirtyFlags records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoPostAdPreviewBindingImpl extends FragmentNeeoPostAdPreviewBinding  {

    /**
     * Null here because the layout has no included layouts, so mapBindings works from the id table
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot numbers, not ids. Slot 0 is kept for the root, and slots 1 to 19 match
        // the casts below; for example, R.id.post_item_user_image goes to slot 1 and is cast to
        // SquircleImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_item_user_image, 1);
        sViewsWithIds.put(R.id.post_item_name, 2);
        sViewsWithIds.put(R.id.post_item_location, 3);
        sViewsWithIds.put(R.id.post_item_menu, 4);
        sViewsWithIds.put(R.id.fullscreen, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.circleindicator, 7);
        sViewsWithIds.put(R.id.post_item_description, 8);
        sViewsWithIds.put(R.id.post_item_translate, 9);
        sViewsWithIds.put(R.id.post_item_post_time, 10);
        sViewsWithIds.put(R.id.post_item_post_views, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.post_likes_layout, 13);
        sViewsWithIds.put(R.id.post_like_icon, 14);
        sViewsWithIds.put(R.id.post_item_likes, 15);
        sViewsWithIds.put(R.id.post_item_comments, 16);
        sViewsWithIds.put(R.id.post_item_shares, 17);
        sViewsWithIds.put(R.id.tvNext, 18);
        sViewsWithIds.put(R.id.tvCancel, 19);
    }

    public FragmentNeeoPostAdPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 has to cover slot 0 plus every slot in the table, up to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoPostAdPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 0, the root, becomes
        // fragmentHomeRoot.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator2) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            );
        // Removes the tag that marked the root element for mapping, now that the view has been
        // resolved.
        this.fragmentHomeRoot.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // this call replaces it with the single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only value this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later instead of executing them during this call.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need writing, so clearing the flags is the only work. It is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
