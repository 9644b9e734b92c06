/*
 * Wires the reply-message details layout to its view handles and to an included timer layout,
 * which has its own binding. There are no variables, so executeBindings only clears the dirty
 * state and runs any pending work in the timer binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the timer binding so that the parent and child stay in step. A
 * change reported by the timer binding arrives through onFieldChange at index 0 and sets dirty bit
 * 0x1.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNeeoReplyMessageInfoBindingImpl extends FragmentNeeoReplyMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 slots. setIncludes(1, ...) records that the neeo_outgoing_timer include
        // sits inside the view in slot 1 and that its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"neeo_outgoing_timer"}
            , new int[] {2}
            , new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_outgoing_timer});
        // Maps ids to slots 3 to 17. Slots 0, 1 and 2 are the root, the LinearLayout that holds
        // the include, and the timer binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.bottom_row, 3);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.replyLayout, 4);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.sidebar, 5);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.msg_thumbnail, 6);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.user_name, 7);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.msg_type, 8);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.me_text_message, 9);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.detailGuideLine, 10);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.seenIcon, 11);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.seenTv, 12);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.seenTime, 13);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.divider, 14);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.delivedIcon, 15);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.delivedTv, 16);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.delivedTime, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNeeoReplyMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoReplyMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the timer binding observer index 0, which onFieldChange
        // matches.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The two private views are kept only so that their mapping tags can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child binding to this one so that the child's changes can be routed back here.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also has to refresh the included layout, because executeBindings
        // here has no views of its own to set.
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
        // Work pending in the child counts as pending for the parent, even when this binding's own
        // bits are clear.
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
        // The child is given the same owner, so any lifecycle-aware values in the timer layout
        // follow this screen's lifecycle.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerBinding TimerLayout, int fieldId) {
        // Field id 0 is a whole-object change notice from the child binding; it marks bit 0x1 and
        // requests a rebind.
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
        // No expression reads the bits, so they are only cleared and no snapshot is taken.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the timer binding's pending updates in the same pass, so the parent and child views
        // refresh together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(timerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
