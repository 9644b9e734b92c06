/*
 * Binds the live locations layout and wires the included toolbar binding in as a child.
 * Invalidation, pending checks, lifecycle owner and binding passes are each passed on to it. The
 * toolbar binding is observed as local field 0, and a change on it sets bit 0x1 of mDirtyFlags.
 * invalidateAll sets bit 0x2. Only executeBindings clears both bits, then runs the toolbar's own
 * pass.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoShowLiveLocationsListBindingImpl extends ActivityNeeoShowLiveLocationsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 5 to match the bindings array. The include entry says the view in slot 0 contains a
    // neeo_toolbar include whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"neeo_toolbar"},
        new int[] {1},
        new int[] {R.layout.neeo_toolbar});
    // Ids take slots 2 to 4, after the root and the included toolbar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.liveInfoDescription, 3);
    sViewsWithIds.put(R.id.stopSharing, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNeeoShowLiveLocationsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNeeoShowLiveLocationsListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the toolbar binding, so it can be watched as field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[4]
        , (NeeoToolbarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's parent, so rebind requests from the toolbar go through this
    // one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation, keeping bit 0x1 for toolbar changes; the toolbar is
        // invalidated too so both rebind.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work counts as pending for the whole screen, even when this binding's
    // own flags are 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar; any other id is ignored and returns false.
        return onChangeToolbar((com.dalnelin.chatmessenger.ui.databinding.NeeoToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(NeeoToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other field ids return
      // false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The toolbar's pass runs after this binding has cleared its own flags.
    executeBindingsOn(toolbar);
  }
}
