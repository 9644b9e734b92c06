/*
 * Maps the video message info layout's views into the superclass fields and keeps the included
 * timer binding in step with this one. The timer binding is the single observed local field, so
 * changes it reports set a dirty bit here. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are passed on to it, and each bind pass hands off to it through executeBindingsOn. The layout
 * has no variables, so a pass writes no views of its own.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.BR;
import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoVideoMessageInfoBindingImpl extends FragmentNeeoVideoMessageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots, matching the count later given to mapBindings; only slot 1 has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The timer layout is included inside the view in slot 1 (headerView), and its binding
        // goes into slot 2, which the constructor casts to NeeoOutgoingTimerWithBgBinding.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_outgoing_timer_with_bg"},
            new int[] {2},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_outgoing_timer_with_bg});
        // Covers slots 3 to 17. Slots 0 to 2 (root, headerView and the timer binding) are located
        // through layout tags and the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_bg, 3);
        sViewsWithIds.put(R.id.outgoing_video_container, 4);
        sViewsWithIds.put(R.id.outgoing_video_player, 5);
        sViewsWithIds.put(R.id.outgoing_image, 6);
        sViewsWithIds.put(R.id.vid_duration, 7);
        sViewsWithIds.put(R.id.me_caption_text, 8);
        sViewsWithIds.put(R.id.lt_detail, 9);
        sViewsWithIds.put(R.id.detailGuideLine, 10);
        sViewsWithIds.put(R.id.seenIcon, 11);
        sViewsWithIds.put(R.id.seenTv, 12);
        sViewsWithIds.put(R.id.seenTime, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.delivedIcon, 15);
        sViewsWithIds.put(R.id.delivedTv, 16);
        sViewsWithIds.put(R.id.delivedTime, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNeeoVideoMessageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, headerView, the timer binding and the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoVideoMessageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the timer binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // headerView and the root were found by tags; this clears the tags they were found by.
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the timer binding as a child, so its change reports reach onFieldChange as
        // local field 0.
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that has no variable behind it. The child is
                // invalidated too, so both are rebound in the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // The parent still reports pending work while its own flags are 0 if the timer binding has
        // unapplied changes.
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
        // Passed on so the included binding observes lifecycle-aware data with the same owner as
        // this one.
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on field 0 being the timer binding registered in the
                // constructor.
                return onChangeTimerLayout((com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerLayout(com.dalnelin.chatmessenger.ui.databinding.NeeoOutgoingTimerWithBgBinding TimerLayout, int fieldId) {
        // Only a whole-binding change marks this binding: it ORs in 0x1 and returns true to
        // request a rebind. Any other field id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child runs, so an invalidation arriving
        // mid-pass sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the timer binding's pending bindings within this same pass. For example, after a
        // child change sets flags to 0x1, this pass clears them to 0 and brings the child up to
        // date.
        executeBindingsOn(timerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
