/*
 * Turns the full-screen video layout into typed fields, including a nested binding for an included
 * no-following layout, and couples their rebind cycles. The static tables place the include at
 * slot 1 and the swipe, list and spinner views at slots 2 to 4. The nested binding is watched as
 * local field 0, so its changes set flag 0x1, while invalidateAll uses 0x2. invalidation, the
 * pending check, the lifecycle owner and execution are each passed on to the child.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentFullScreenVideoBindingImpl extends FragmentFullScreenVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include belongs to the root (slot 0) and is placed at slot 1, where mapBindings
        // creates a LayoutNoFollowingBinding instead of storing a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_following"},
            new int[] {1},
            new int[] {R.layout.layout_no_following});
        // The id views start at slot 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_swipe, 2);
        sViewsWithIds.put(R.id.video_recyclerview, 3);
        sViewsWithIds.put(R.id.spin_kit, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFullScreenVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root, the include and the three id views, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, unlike the layouts with no include, because the nested
        // binding is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.dalnelin.chatmessenger.ui.databinding.LayoutNoFollowingBinding) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding with this one, so that changes in it are routed to
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.ltNoFollowing);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only this binding's own flag (0x2). The nested binding is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        ltNoFollowing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included one has dirty flags.
        if (ltNoFollowing.hasPendingBindings()) {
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
        // Passes the same owner to the nested binding, so both are tied to one lifecycle.
        ltNoFollowing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtNoFollowing((com.dalnelin.chatmessenger.ui.databinding.LayoutNoFollowingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtNoFollowing(com.dalnelin.chatmessenger.ui.databinding.LayoutNoFollowingBinding LtNoFollowing, int fieldId) {
        // Only field id 0 marks the include dirty. For example, if invalidateAll has set 0x2, a
        // change here raises the flags to 0x3, and the method returns true so a rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared, so both
        // update in the same pass.
        executeBindingsOn(ltNoFollowing);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltNoFollowing
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
