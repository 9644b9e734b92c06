/*
 * Concrete binding for the audio message item: it locates the views of the inflated tree, hands
 * them to the parent constructor and keeps the rebinding state. Views with ids are found through
 * the static id-to-index table. Slots 0 to 2 hold the root and the two message containers, which
 * are located by their layout tags. No variable or expression is bound, so a rebind only clears
 * the dirty flag and setVariable stores nothing.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChatBoardAdaptorAudioMessageItemBindingImpl extends NeeoChatBoardAdaptorAudioMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 28-entry array built by mapBindings. Slots 3 to 27
        // are filled from here, leaving 0 to 2 for the tagged root and containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_banner, 3);
        sViewsWithIds.put(R.id.out_audio_tv_date, 4);
        sViewsWithIds.put(R.id.in_audio_tv_date, 5);
        sViewsWithIds.put(R.id.out_message_gl, 6);
        sViewsWithIds.put(R.id.in_message_gl, 7);
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.end_guide_line, 9);
        sViewsWithIds.put(R.id.out_audio_action_iv, 10);
        sViewsWithIds.put(R.id.out_audio_message_upload_progress_percentage, 11);
        sViewsWithIds.put(R.id.out_audio_message_sound_visualizer_bar_view, 12);
        sViewsWithIds.put(R.id.out_audio_message_info, 13);
        sViewsWithIds.put(R.id.dicussion_guideline, 14);
        sViewsWithIds.put(R.id.comment_guideline_top, 15);
        sViewsWithIds.put(R.id.frnd_end_guide_line, 16);
        sViewsWithIds.put(R.id.frnd_name_text, 17);
        sViewsWithIds.put(R.id.in_audio_action_iv, 18);
        sViewsWithIds.put(R.id.in_audio_message_upload_progress_percentage, 19);
        sViewsWithIds.put(R.id.in_audio_message_sound_visualizer_bar_view, 20);
        sViewsWithIds.put(R.id.in_audio_message_dummy_progress, 21);
        sViewsWithIds.put(R.id.in_audio_message_info, 22);
        sViewsWithIds.put(R.id.frnd_dicussion_guideline, 23);
        sViewsWithIds.put(R.id.in_comment_guideline_top, 24);
        sViewsWithIds.put(R.id.root_translation, 25);
        sViewsWithIds.put(R.id.audio_message_translate_iv, 26);
        sViewsWithIds.put(R.id.audio_translation_progress, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NeeoChatBoardAdaptorAudioMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one slot per located view, indices 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NeeoChatBoardAdaptorAudioMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since nothing here is watched for changes. Each cast index must
        // match the table above; for example, audioMessageTranslateIv reads slot 26 because
        // R.id.audio_message_translate_iv was put at 26.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalnelin.customui.waveform.AudioWaveformProgressBar) bindings[20]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalnelin.customui.waveform.AudioWaveformProgressBar) bindings[12]
            , (com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[25]
            );
        // Clears the layout tags that identified slots 2, 0 and 1. setRootTag then marks the root
        // so that a later bind on the same view can find this binding.
        this.inAudioMessageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outAudioMessageMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0 in the mapping below, the only flag, and it stands for a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction until executeBindings runs, because mDirtyFlags
     * starts with all bits set and invalidateAll sets it to 0x1.
     */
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no change notification is registered that this method would
        // need to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the same lock used by invalidateAll and hasPendingBindings is
        // the whole rebind, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
