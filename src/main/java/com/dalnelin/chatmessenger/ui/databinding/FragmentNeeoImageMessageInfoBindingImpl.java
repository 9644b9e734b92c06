/*
 * Binds the image message info layout. The layout nests neeo_outgoing_timer_with_bg as a child
 * binding inside headerView, and this class passes lifecycle, invalidation, pending checks and
 * rebinds on to that child. No variables are bound. The only local field is the child binding,
 * observed in slot 0, so a whole-binding change sets bit 0x1 here. invalidateAll uses bit 0x2 and
 * also invalidates the child. executeBindings clears the mask and then runs the child's bindings.
 * hasPendingBindings is true while either this mask or the child has work left.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoImageMessageInfoBindingImpl extends FragmentNeeoImageMessageInfoBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count. The include in slot 1 (headerView) puts the
        // neeo_outgoing_timer_with_bg layout in slot 2, which matches the timerLayout cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer_with_bg"},
            new int[] {2},
            new int[] {R.layout.neeo_outgoing_timer_with_bg});
        // Slots 3 to 15 are views found by id; slots 0, 1 and 2 are the root, headerView and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_bg, 3);
        sViewsWithIds.put(R.id.outgoing_container, 4);
        sViewsWithIds.put(R.id.outgoing_image, 5);
        sViewsWithIds.put(R.id.me_caption_text, 6);
        sViewsWithIds.put(R.id.lt_detail, 7);
        sViewsWithIds.put(R.id.detailGuideLine, 8);
        sViewsWithIds.put(R.id.seenIcon, 9);
        sViewsWithIds.put(R.id.seenTv, 10);
        sViewsWithIds.put(R.id.seenTime, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.delivedIcon, 13);
        sViewsWithIds.put(R.id.delivedTv, 14);
        sViewsWithIds.put(R.id.delivedTime, 15);
    }
    
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the mask to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.ScrollView mboundView0;


    public FragmentNeeoImageMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoImageMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the timerLayout child, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) bindings[2]
            );
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of timerLayout, so a rebind the child requests is
        // passed up to this parent.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh covers the timer views and not only this
        // level.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, because executeBindings is what runs
        // it.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is timerLayout; no other slot is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1, which signals that a rebind is
     * needed; any other field id is ignored.
     */
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding TimerLayout, int fieldId) {
        // 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because no expression at this level depends
            // on it.
            mDirtyFlags = 0;
        }
        // Runs timerLayout's bindings within this same pass instead of leaving them to a separate
        // scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(timerLayout);
    }
}
