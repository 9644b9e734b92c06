/*
 * Concrete binding for the nearby-place row. On rebind it copies the item's vicinity, name and
 * icon into the description, title and image views. setData or setVariable stores the item and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears the bits under the lock before it touches any view. The
 * item itself is not observed, so edits made to it show only after setData or invalidateAll runs
 * again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnelin.dashboard.chats.selectchatcontent.ChatContentBindingAdaptor;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;

public class NeeoAdaptorNearByMePlacesItemBindingImpl extends NeeoAdaptorNearByMePlacesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so all four views are found through their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NeeoAdaptorNearByMePlacesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array with the root layout at 0, the image at 1, the title at
    // 2 and the description at 3, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NeeoAdaptorNearByMePlacesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Drops the layout tags that were used only while mapping.
    this.description.setTag(null);
    this.imageView.setTag(null);
    this.root.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Makes the first frame reflect mData even if setData is never called, in which case the views
    // receive nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask in executeBindings, so it refreshes every view just as a
        // data change does.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has not run since the last change.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the same id this class passes to notifyPropertyChanged for data. Any other id returns
    // false.
    if (14 == variableId) {
      setData((NearbyPlacesResultsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable NearbyPlacesResultsItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the field count is 0, so no change can arrive
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData that races with this pass sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataVicinity = null;
    String dataName = null;
    String dataIcon = null;
    NearbyPlacesResultsItem data = mData;

    // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the item is read and
    // all three views are updated.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.vicinity
          dataVicinity = data.getVicinity();
          // read data.name
          dataName = data.getName();
          // read data.icon
          dataIcon = data.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.description, dataVicinity);
      // The icon string is passed to the app's image-loading adaptor for this ImageView.
      ChatContentBindingAdaptor.loadPlacesImage(this.imageView, dataIcon);
      TextViewBindingAdapter.setText(this.title, dataName);
    }
  }
}
