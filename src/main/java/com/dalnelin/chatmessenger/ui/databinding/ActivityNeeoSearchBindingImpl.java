/*
 * Concrete binding for the search layout, which has no variables of its own but nests eleven
 * copies of the shimmer placeholder layout inside a LinearLayout. The constructor takes the views
 * and child bindings from the slots filled by mapBindings and registers each child as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings then fan out to all
 * eleven children, so rebinding the parent also rebinds every placeholder. The parent's own dirty
 * mask uses a single bit, and all real work happens in the children.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityNeeoSearchBindingImpl extends ActivityNeeoSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 is the LinearLayout that hosts the includes, 2 to 12 are
        // the eleven included shimmer bindings, and 13 to 19 are the views with ids registered
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The three arrays line up by position: layout name, target slot and layout resource. All
        // eleven entries name the same shimmer item layout and are placed under the view at slot
        // 1.
        sIncludes.setIncludes(1, 
            new String[] {"neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer", "neeo_search_item_shimmer"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer, com.dalnelin.chatmessenger.ui.R.layout.neeo_search_item_shimmer});
        // Id-bearing views take slots 13 to 19, after all included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_back_iv, 13);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_search_toolbar, 14);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_search_et, 15);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.neeo_clear_search_iv, 16);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.recyclerView, 17);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.search_shimmer_layout, 18);
        sViewsWithIds.put(com.dalnelin.chatmessenger.ui.R.id.progressbar, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Field suffixes count the includes, not the slots. mboundView11 through mboundView19 hold
     * slots 2 to 10, mboundView110 holds slot 11 and mboundView111 holds slot 12.
     */
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView110;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView111;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView11;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView12;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView13;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView14;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView15;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView16;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView17;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView18;
    @NonNull
    private final NeeoSearchItemShimmerBinding mboundView19;
    /**
     * Only bit 0x1 is ever set (by invalidateAll); it marks that the parent itself has a pending
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNeeoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the inflated tree from root and fills the twenty slots described
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and slot 1 tags are reset to null once their views have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (NeeoSearchItemShimmerBinding) bindings[2];
        // setContainedBinding links each child binding to this parent. The slot read here differs
        // from the field's suffix; see the field comment.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (NeeoSearchItemShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (NeeoSearchItemShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (NeeoSearchItemShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (NeeoSearchItemShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (NeeoSearchItemShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (NeeoSearchItemShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (NeeoSearchItemShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (NeeoSearchItemShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (NeeoSearchItemShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (NeeoSearchItemShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView19);
        setRootTag(root);
        // Starts with everything dirty, so the first pass binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The parent flag is set and each child is invalidated before requestRebind, so
                // one scheduled pass covers all of them.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if the parent bit or any child has pending work. It stops at the first
        // pending child, checking 11 to 19, then 110 and 111.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every child binding as well as to the parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before the children run means a concurrent invalidateAll sets it again
        // and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in field order 11 to 19, then 110 and 111, which matches slot order 2 to
        // 12.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
    }
}
