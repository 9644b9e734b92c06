/*
 * Builds the concrete binding for neeo_chatboard_activity. The public constructor walks the
 * inflated tree once with mapBindings and collects each view into an 18-slot array, with positions
 * taken from the static id table. The private constructor then hands those slots to the abstract
 * parent by position. The binding keeps no variables and observes no fields, so its rebind cycle
 * tracks a single dirty flag. Construction calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoChatboardActivityBindingImpl extends NeeoChatboardActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is the root and slot 1 is a view found by tag, so
        // the listed ids start at 2. For example, R.id.triangle_ maps to 17, and slot 17 is passed
        // as the triangle1 parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytoolbar, 2);
        sViewsWithIds.put(R.id.layout_back, 3);
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.circleImageViewProfile, 5);
        sViewsWithIds.put(R.id.commentsToolbar, 6);
        sViewsWithIds.put(R.id.chat_translation_layout, 7);
        sViewsWithIds.put(R.id.tranlation_layout, 8);
        sViewsWithIds.put(R.id.chat_translation_text, 9);
        sViewsWithIds.put(R.id.chat_translation_status, 10);
        sViewsWithIds.put(R.id.chat_translation_switch, 11);
        sViewsWithIds.put(R.id.triangle, 12);
        sViewsWithIds.put(R.id.chat_calls_layout, 13);
        sViewsWithIds.put(R.id.calls_layout, 14);
        sViewsWithIds.put(R.id.audio_call_layout, 15);
        sViewsWithIds.put(R.id.video_call_layout, 16);
        sViewsWithIds.put(R.id.triangle_, 17);
    }
    /**
     * The slot 1 view is held here because the parent declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public NeeoChatboardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must exceed the highest slot used, 17, or the last view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NeeoChatboardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast reads the slot given in sViewsWithIds, in the
        // parent's parameter order rather than slot order: backArrow takes slot 4, from
        // R.id.back_arrow.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // The root and slot 1 were found by their tags during mapBindings, so those tags are
        // cleared once the views are held. setRootTag then stores this binding on the root.
        this.activityRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings later instead of running it inline.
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
        // No variable is stored for any id, yet the call reports true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
