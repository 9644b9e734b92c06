/*
 * Concrete binding for fragment_neeo_missed_call that wires three views and one included
 * empty-screen binding, with no variables. The constructor has mapBindings fill a five-slot array,
 * with the include placed directly under the root at slot 1, and then registers the include as
 * contained. mDirtyFlags, guarded by this object's lock, holds bit 0x1 for the include and bit 0x2
 * for the whole layout. hasPendingBindings consults the include, and setLifecycleOwner and
 * executeBindings pass through to it.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

public class FragmentNeeoMissedCallBindingImpl extends FragmentNeeoMissedCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root itself, and lands in slot 1, so the plain ids
        // begin at 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_view_screen"},
            new int[] {1},
            new int[] {R.layout.layout_empty_view_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNeeoMissedCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoMissedCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for vEmptyLayout, the only case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (LayoutEmptyViewScreenBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // vEmptyLayout is non-null here because super() assigned it; this call marks it as
        // contained by this binding.
        setContainedBinding(this.vEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both it and this binding have pending work.
        vEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be 0 while the include still has work; that case still returns true.
        if (vEmptyLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is watched; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeVEmptyLayout((LayoutEmptyViewScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVEmptyLayout(LayoutEmptyViewScreenBinding VEmptyLayout, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x0 become 0x1 and true is returned; a nonzero fieldId
                    // returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being tested, and then the include's own pending updates
        // run.
        executeBindingsOn(vEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VEmptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
