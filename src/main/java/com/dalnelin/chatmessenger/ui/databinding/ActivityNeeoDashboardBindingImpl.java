/*
 * Binds the dashboard layout and its included swipe-guide layout: mapBindings fills six slots, the
 * included layout becomes a child NeeoPostSwipeGuideBinding in slot 2, and the constructor
 * registers that child as this binding's one observed field. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to the child. A change reported by the child
 * sets flag 0x1, so this binding rebinds and then runs the child's bindings.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityNeeoDashboardBindingImpl extends ActivityNeeoDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the DrawerLayout root, 1 the ConstraintLayout, 2 the included binding,
        // and 3 to 5 the id-mapped views; slot 1 is the parent that holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"neeo_post_swipe_guide"},
            new int[] {2},
            new int[] {R.layout.neeo_post_swipe_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.mNavigationFragmentContainer, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNeeoDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets one observed field, local field 0, which onFieldChange routes to
        // ltPostSwipeGuide.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.dalnelin.chatmessenger.ui.databinding.NeeoPostSwipeGuideBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (com.dalnelin.dashboard.customviews.CustomViewPager) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.root.setTag(null);
        // Links the child to this binding so its changes arrive through onFieldChange with local
        // field id 0.
        setContainedBinding(this.ltPostSwipeGuide);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; flag 0 is kept for child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound as well.
        ltPostSwipeGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (ltPostSwipeGuide.hasPendingBindings()) {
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
        ltPostSwipeGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLtPostSwipeGuide((com.dalnelin.chatmessenger.ui.databinding.NeeoPostSwipeGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtPostSwipeGuide(com.dalnelin.chatmessenger.ui.databinding.NeeoPostSwipeGuideBinding LtPostSwipeGuide, int fieldId) {
        // Field id 0 is data binding's id for a change to the whole object; returning true
        // schedules a rebind, while other ids are ignored and return false.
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
        // Runs the child's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(ltPostSwipeGuide);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ltPostSwipeGuide
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
