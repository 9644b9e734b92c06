/*
 * Binding for the plain option row. All four child views are found by id and the root layout is
 * kept privately. Because nothing in the layout is bound, the dirty-flag cycle only records
 * whether a rebind is pending. Callers set content through the public view fields.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoAdaptorOptionsBindingImpl extends NeeoAdaptorOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four ids map to slots 1 to 4, and slot 0 is the root.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.arrow_Icon, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NeeoAdaptorOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NeeoAdaptorOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there is no variable to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so clearing the flags only makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
