/*
 * Fills a 31-slot array in one pass over the inflated tree, links the included live-stream
 * controls in as a child binding, then marks everything dirty. With no variables of its own, a
 * binding pass clears the flags and runs the child's pending bindings. Invalidation, pending-work
 * checks and the lifecycle owner are each forwarded to that child, so parent and child stay in
 * step.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class PostCameraUiContainerBindingImpl extends PostCameraUiContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 matches the array size given to mapBindings; the include on slot 0 says the root
        // holds one live_stream_pre_controls include, whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"live_stream_pre_controls"},
            new int[] {2},
            new int[] {R.layout.live_stream_pre_controls});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 never appears in this map because the include fills it.
        sViewsWithIds.put(R.id.timer_layouts, 1);
        sViewsWithIds.put(R.id.count_down_timer, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.cross_view, 5);
        sViewsWithIds.put(R.id.sliding_tabs, 6);
        sViewsWithIds.put(R.id.flip_layout, 7);
        sViewsWithIds.put(R.id.flip_icon, 8);
        sViewsWithIds.put(R.id.speed_layout, 9);
        sViewsWithIds.put(R.id.speed_icon, 10);
        sViewsWithIds.put(R.id.timer_layout, 11);
        sViewsWithIds.put(R.id.timer_icon, 12);
        sViewsWithIds.put(R.id.flash_layout, 13);
        sViewsWithIds.put(R.id.flash_icon, 14);
        sViewsWithIds.put(R.id.txt_flash, 15);
        sViewsWithIds.put(R.id.sounds_layout, 16);
        sViewsWithIds.put(R.id.sound_icon, 17);
        sViewsWithIds.put(R.id.speed_tabs, 18);
        sViewsWithIds.put(R.id.filter_recyclerView, 19);
        sViewsWithIds.put(R.id.shutter_container, 20);
        sViewsWithIds.put(R.id.shutter_bg, 21);
        sViewsWithIds.put(R.id.shutter_card, 22);
        sViewsWithIds.put(R.id.upload_layout, 23);
        sViewsWithIds.put(R.id.upload_button, 24);
        sViewsWithIds.put(R.id.filters_layout, 25);
        sViewsWithIds.put(R.id.filter_button, 26);
        sViewsWithIds.put(R.id.group_progress_indicator, 27);
        sViewsWithIds.put(R.id.progress_ind_bg, 28);
        sViewsWithIds.put(R.id.progress_bar_bg, 29);
        sViewsWithIds.put(R.id.progress_indicator, 30);
    }

    public PostCameraUiContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30; 30 is the highest slot assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PostCameraUiContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the included binding; slot 0 is the root and becomes
        // cameraUiContainer, slot 2 is the child binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.dalnelin.chatmessenger.ui.databinding.LiveStreamPreControlsBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.ProgressBar) bindings[30]
            , (android.view.View) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            );
        // The root is mapped, so its lookup tag is removed.
        this.cameraUiContainer.setTag(null);
        // Makes the child route its rebind requests through this binding, so a change in the
        // controls schedules this binding's pass, which then executes the child.
        setContainedBinding(this.liveStreamControls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for changes reported by the included
                // binding in onChangeLiveStreamControls.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included controls.
        liveStreamControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (liveStreamControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables: any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        liveStreamControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStreamControls((com.dalnelin.chatmessenger.ui.databinding.LiveStreamPreControlsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveStreamControls(com.dalnelin.chatmessenger.ui.databinding.LiveStreamPreControlsBinding LiveStreamControls, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1: with flags at 0, such a report leaves mDirtyFlags at
            // 0x1 and returns true, while any other id changes nothing and returns false.
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings; this is the only update the included controls get
        // from a pass here, since this layout has no expressions of its own.
        executeBindingsOn(liveStreamControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
