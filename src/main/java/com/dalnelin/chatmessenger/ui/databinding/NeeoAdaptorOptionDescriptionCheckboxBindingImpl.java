/*
 * Binding that keeps a checkbox option row in step with an observable NeeoOptionsModel. setData
 * registers a listener on the model as local field 0 and sets dirty bit 0x1. Later property
 * notifications reach onFieldChange and set one bit each: 0x2 for the title, 0x4 for the
 * description and 0x8 for the checked state, while invalidateAll sets 0x10. executeBindings
 * snapshots and clears the bits, then reads and writes only the properties whose masks are hit.
 * The image, customize and select views are located by id but never written here.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnelin.baseclasses.NeeoOptionsModel;
import com.dalnelin.chatmessenger.ui.R;

public class NeeoAdaptorOptionDescriptionCheckboxBindingImpl extends NeeoAdaptorOptionDescriptionCheckboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without expressions are located by id and placed in array slots 4, 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.tvCustomize, 5);
    sViewsWithIds.put(R.id.tvSelect, 6);
  }
  /**
   * The root layout is kept here because the base class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NeeoAdaptorOptionDescriptionCheckboxBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven slots hold the root at 0, the title at 1, the description at 2, the checkbox at 3,
    // and the id-mapped views at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NeeoAdaptorOptionDescriptionCheckboxBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field lets updateRegistration track the model in slot 0.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.cbSelection.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 matches no property but falls inside all three view masks, so every view refreshes.
        mDirtyFlags = 0x10L;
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
    if (14 == variableId) {
      setData((NeeoOptionsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable NeeoOptionsModel Data) {
    // Registering before storing moves the listener from the old model to the new one. Passing
    // null removes the listener.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered object, which is the model.
            return onChangeData((NeeoOptionsModel) object, fieldId);
    }
    return false;
  }
  // fieldId is a BR property id; 0 means all properties changed
  private boolean onChangeData(NeeoOptionsModel Data, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      else if (fieldId == 76) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      else if (fieldId == 16) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      else if (fieldId == 5) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      // Other property ids are ignored and return false, so no rebind is requested for them.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during this pass trigger a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataDescription = null;
    String dataTitle = null;
    NeeoOptionsModel data = mData;
    // These defaults reach the views when data is null: unchecked and null texts.
    boolean dataChecked = false;

    // 0x1f is the union of all five dirty bits.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: a checked notification sets 0x8. 0x8 & 0x19 is nonzero, while 0x8 & 0x15 and
        // 0x8 & 0x13 are 0, so only isChecked is read and only cbSelection is updated.
        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.checked
                    dataChecked = data.isChecked();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.cbSelection, dataChecked);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.description, dataDescription);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
}
