/*
 * Connects the file-message row layout to the typed fields of its abstract parent. The static id
 * table and the layout's own binding tags tell mapBindings where each view goes in a 34-slot
 * array. The private constructor casts those slots into the parent's field order, and the binding
 * then schedules one pass of executeBindings. There are no variables or observable fields, so that
 * pass only clears the dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

@SuppressWarnings("unchecked")
public class NeeoFileMessageLayoutBindingImpl extends NeeoFileMessageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here land in slots 3 to 33. Slots 0, 1 and 2 (the root, outgoingLayout and
        // incomingLayout) are not listed; they are found through the binding tags the layout puts
        // on them.
        sViewsWithIds.put(R.id.info_banner, 3);
        sViewsWithIds.put(R.id.timer_layout, 4);
        sViewsWithIds.put(R.id.timer_layout_frnd, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.outgoingGuidline, 7);
        sViewsWithIds.put(R.id.restoring, 8);
        sViewsWithIds.put(R.id.end_guide_line, 9);
        sViewsWithIds.put(R.id.ivDocLogo, 10);
        sViewsWithIds.put(R.id.ivDocCancel, 11);
        sViewsWithIds.put(R.id.doc_upload_progress_percentage, 12);
        sViewsWithIds.put(R.id.progressBarDoc, 13);
        sViewsWithIds.put(R.id.me_doc_name, 14);
        sViewsWithIds.put(R.id.me_doc_size, 15);
        sViewsWithIds.put(R.id.restore, 16);
        sViewsWithIds.put(R.id.dicussion_guideline, 17);
        sViewsWithIds.put(R.id.comment_guideline_top, 18);
        sViewsWithIds.put(R.id.incoming_guidline, 19);
        sViewsWithIds.put(R.id.frnd_restoring, 20);
        sViewsWithIds.put(R.id.translationLayout, 21);
        sViewsWithIds.put(R.id.translateIcon, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.frnd_end_guide_line, 24);
        sViewsWithIds.put(R.id.frnd_name_text, 25);
        sViewsWithIds.put(R.id.ivDocFrndLogo, 26);
        sViewsWithIds.put(R.id.ivDocCancelFrnd, 27);
        sViewsWithIds.put(R.id.doc_frnd_upload_progress_percentage, 28);
        sViewsWithIds.put(R.id.progressBarDocFrnd, 29);
        sViewsWithIds.put(R.id.frnd_doc_name, 30);
        sViewsWithIds.put(R.id.frnd_doc_size, 31);
        sViewsWithIds.put(R.id.frnd_dicussion_guideline, 32);
        sViewsWithIds.put(R.id.in_comment_guideline_top, 33);
    }
    /**
     * Kept here because the root container has no field of its own in the parent. mainLayout is
     * slot 6, a different view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to the single full-refresh
     * bit.
     */
    private long mDirtyFlags = -1L;

    public NeeoFileMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must stay one larger than the highest slot used, here 33, or the slot for
        // in_comment_guideline_top would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NeeoFileMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is alphabetical by
        // field name, so slot numbers jump around: commentGuidelineTop comes from slot 18,
        // outgoingLayout from slot 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[17]
                , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[28]
                , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.view.View) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[33]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[23]
                , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[13]
                , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[29]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        );
        // The three tag-located views have their tags cleared so the binding tag strings do not
        // stay on them. setRootTag then stores this binding on the root, so a later bind call on
        // the same view can find it.
        this.incomingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outgoingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh. requestRebind schedules the
                // pass rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after any
            // invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout depends on data, so clearing the flag under the lock is the whole
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
