/*
 * Concrete binding for the setting-up layout. It maps five view ids to array slots, with the root
 * ConstraintLayout in slot 0. The constructor passes those views to the superclass and schedules a
 * first binding pass. With no variables or observed fields, that pass only clears the dirty flag.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoSettingUpBindingImpl extends ActivityNeeoSettingUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 go to the ids; slot 0 is left for the root, so mapBindings is asked for 6
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.setting_up_logo, 1);
    sViewsWithIds.put(R.id.setting_up_title, 2);
    sViewsWithIds.put(R.id.setting_up_getting_ready, 3);
    sViewsWithIds.put(R.id.setting_up_please_wait, 4);
    sViewsWithIds.put(R.id.setting_up_progress_bar, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNeeoSettingUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNeeoSettingUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 3 (getting ready) comes first and
    // slot 2 (title) comes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind once all fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Stores nothing and reports true for any variable id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
}
