/*
 * Binds the promotion location layout, which has no variables or observed fields. The static id
 * table sends each view that has an id to a slot of the array built by mapBindings, and the
 * private constructor hands those slots to the base class in its parameter order. A single dirty
 * flag only records that a rebind is pending; executeBindings just clears it, since there is
 * nothing to write to the views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityPromotionLocationBindingImpl extends ActivityPromotionLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 index the array mapBindings returns, and slot 0 is the root view, which is why
    // the constructor reads clMain from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_country, 1);
    sViewsWithIds.put(R.id.tv_addcountry, 2);
    sViewsWithIds.put(R.id.iv_addcountry, 3);
    sViewsWithIds.put(R.id.list_counteries, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.bt_toolbar_done, 6);
  }

  public ActivityPromotionLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 must cover the highest slot in sViewsWithIds, which is 6, plus the root
    // at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPromotionLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[1]
        , (Button) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (Toolbar) bindings[5]
        , (TextView) bindings[2]
        );
    this.clMain.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
}
