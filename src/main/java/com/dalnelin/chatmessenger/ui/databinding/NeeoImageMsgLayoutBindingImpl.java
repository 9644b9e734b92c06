/*
 * Concrete binding for the image message layout: the constructor maps 29 view slots in one pass,
 * passes 28 of them to the parent in its parameter order, keeps slot 0 as the root and marks
 * itself dirty. With no variables and no observed fields, setVariable, onFieldChange and
 * executeBindings do no view work; executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoImageMsgLayoutBindingImpl extends NeeoImageMsgLayoutBinding {

    /**
     * sViewsWithIds covers slots 3 to 28; slot 0 (the root) and slots 1 and 2 (the outgoing and
     * incoming layouts) are absent from it, and those three are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_banner, 3);
        sViewsWithIds.put(R.id.outgoing_timer, 4);
        sViewsWithIds.put(R.id.incoming_timer, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.me_restoring, 7);
        sViewsWithIds.put(R.id.me_bg, 8);
        sViewsWithIds.put(R.id.dicussion_guideline, 9);
        sViewsWithIds.put(R.id.outgoing_container, 10);
        sViewsWithIds.put(R.id.outgoing_image, 11);
        sViewsWithIds.put(R.id.cancel_button, 12);
        sViewsWithIds.put(R.id.restore, 13);
        sViewsWithIds.put(R.id.pending_progress, 14);
        sViewsWithIds.put(R.id.image_upload_progress_percentage, 15);
        sViewsWithIds.put(R.id.me_caption_text, 16);
        sViewsWithIds.put(R.id.comment_guideline_top, 17);
        sViewsWithIds.put(R.id.frnd_name_text, 18);
        sViewsWithIds.put(R.id.frnd_restoring, 19);
        sViewsWithIds.put(R.id.frnd_bg, 20);
        sViewsWithIds.put(R.id.frnd_dicussion_guideline, 21);
        sViewsWithIds.put(R.id.incoming_container, 22);
        sViewsWithIds.put(R.id.incoming_image, 23);
        sViewsWithIds.put(R.id.frnd_cancel_button, 24);
        sViewsWithIds.put(R.id.frnd_pending_progress, 25);
        sViewsWithIds.put(R.id.frnd_image_upload_percentage, 26);
        sViewsWithIds.put(R.id.frnd_caption_text, 27);
        sViewsWithIds.put(R.id.in_comment_guideline_top, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NeeoImageMsgLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0, the two layouts at 1 and 2, and the 26 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private NeeoImageMsgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds: R.id.cancel_button was given slot 12, so
        // bindings[12] goes to cancelButton, the first parameter; a mismatched index would put the
        // wrong view in a field or throw ClassCastException at the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[21]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[15]
            , (android.view.View) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Resets the tags on the three views not found by id, before setRootTag attaches this
        // binding to the root.
        this.incomingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outgoingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1; from here hasPendingBindings returns true until
                // executeBindings clears it.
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
        // Returns true for every id without storing anything; the parent declares no bindable
        // fields for a value to go to.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to the parent is 0, so no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flags; the views keep whatever state the caller
            // gives them.
            mDirtyFlags = 0;
        }
    }
}
