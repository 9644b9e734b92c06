/*
 * Fills FragmentVideoCallBinding from the inflated video call layout and does nothing else at bind
 * time. Each child view is found by id into slots 1 to 16 of a 17-entry array, with slot 0 holding
 * the RelativeLayout root. With no variables and no observed fields, executeBindings only clears
 * the dirty flag that invalidateAll set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // All sixteen child views are looked up by id.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.remote_gl_surface_view, 1);
    sViewsWithIds.put(R.id.local_gl_surface_view11, 2);
    sViewsWithIds.put(R.id.switchView, 3);
    sViewsWithIds.put(R.id.bottomView, 4);
    sViewsWithIds.put(R.id.current_call_timer, 5);
    sViewsWithIds.put(R.id.decline_call, 6);
    sViewsWithIds.put(R.id.parentView, 7);
    sViewsWithIds.put(R.id.muteView, 8);
    sViewsWithIds.put(R.id.IvMute, 9);
    sViewsWithIds.put(R.id.tvMuteCall, 10);
    sViewsWithIds.put(R.id.videoView, 11);
    sViewsWithIds.put(R.id.IvVideo, 12);
    sViewsWithIds.put(R.id.TvVideo, 13);
    sViewsWithIds.put(R.id.addCallView, 14);
    sViewsWithIds.put(R.id.addCall, 15);
    sViewsWithIds.put(R.id.addCallText, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root plus the sixteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable fields. Slots are cast to the types the base constructor expects, in its
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root's tag is cleared, since it is the one view not listed by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag, so hasPendingBindings is true until the first pass.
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
    // Any id and value are accepted and ignored, and the method always returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // There is nothing to write, so the pass only resets the flags, after which
      // hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
