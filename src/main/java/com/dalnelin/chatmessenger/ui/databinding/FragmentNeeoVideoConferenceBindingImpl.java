/*
 * Binds the video conference fragment's layout. The view tree given at construction is walked
 * once, and eighteen id-tagged views plus the root FrameLayout are placed into typed slots that
 * feed the superclass fields. The layout has no variables and no observed fields. The dirty-flag
 * cycle therefore only records that a rebind was asked for: invalidateAll sets a bit,
 * requestRebind schedules a pass, and executeBindings clears the bit. No view is written during
 * that pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentNeeoVideoConferenceBindingImpl extends FragmentNeeoVideoConferenceBinding {

    /**
     * Null, since no included layout here carries a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the
        // root, so these ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_gl_surface_view, 1);
        sViewsWithIds.put(R.id.local_gl_surface_view11, 2);
        sViewsWithIds.put(R.id.switchView, 3);
        sViewsWithIds.put(R.id.activeUsers, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.current_call_timer, 7);
        sViewsWithIds.put(R.id.decline_call, 8);
        sViewsWithIds.put(R.id.parentView, 9);
        sViewsWithIds.put(R.id.muteView, 10);
        sViewsWithIds.put(R.id.IvMute, 11);
        sViewsWithIds.put(R.id.tvMuteCall, 12);
        sViewsWithIds.put(R.id.videoView, 13);
        sViewsWithIds.put(R.id.IvVideo, 14);
        sViewsWithIds.put(R.id.TvVideo, 15);
        sViewsWithIds.put(R.id.addCallView, 16);
        sViewsWithIds.put(R.id.addCall, 17);
        sViewsWithIds.put(R.id.addCallTv, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNeeoVideoConferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the 18 ids above. mapBindings walks root and hands
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoVideoConferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast assumes its slot holds the view
        // type the layout declares, so changing a view's type in the layout without changing it
        // here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag this view was found by during mapBindings; setRootTag then links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes take the same lock as hasPendingBindings and executeBindings, so a request
        // made during a pass is not lost.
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
