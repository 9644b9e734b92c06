/*
 * Implements the profile-setup binding. It finds the layout's views once, then pushes the name
 * string into the name EditText and the view model into the round image whenever either changes.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and schedules a
 * rebind. executeBindings later takes and clears all bits at once and updates only the views whose
 * bits are set. invalidateAll sets a separate bit that both checks accept, so the first pass
 * writes both views even while name and view model are still null.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public class ActivityNeeoProfileSetupBindingImpl extends ActivityNeeoProfileSetupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_1, 3);
    sViewsWithIds.put(R.id.view_2, 4);
    sViewsWithIds.put(R.id.profile_setup_tv_title, 5);
    sViewsWithIds.put(R.id.profile_setup_tv_content, 6);
    sViewsWithIds.put(R.id.gl_left, 7);
    sViewsWithIds.put(R.id.gl_right, 8);
    sViewsWithIds.put(R.id.gl_right_6, 9);
    sViewsWithIds.put(R.id.gl_horizental_top, 10);
    sViewsWithIds.put(R.id.gl_horizental_bottom, 11);
    sViewsWithIds.put(R.id.profile_setup_iv_select_image_holder, 12);
    sViewsWithIds.put(R.id.tvName, 13);
    sViewsWithIds.put(R.id.profile_setup_name_char, 14);
    sViewsWithIds.put(R.id.profile_setup_btn_continue, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNeeoProfileSetupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the highest slot used, 15, plus one. A new id'd view needs both a larger count and a
    // new map entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityNeeoProfileSetupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.Button) bindings[15]
        , (android.widget.EditText) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Slot 0 is the layout root, kept here because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileSetupEtName.setTag(null);
    this.profileSetupIvSelectImage.setTag(null);
    // Stores this binding on the root, so a later bind on that root returns this instance instead
    // of building another.
    setRootTag(root);
    // Replaces the all-ones start value with the single 0x4 bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone passes both the 0x5 and 0x6 checks, so any
      // pending name or view model bit is already covered.
      mDirtyFlags = 0x4L;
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
    // Only ids 57 and 81 map to a setter. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (57 == variableId) {
      setName((String) variable);
    }
    else if (81 == variableId) {
      setViewModel((com.dalnelin.profilesetup.SetupProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      // The lock guards only the flag word; the field write above it happens outside the lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.dalnelin.profilesetup.SetupProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Swapping the flags out under the lock means a setter called during this pass marks a fresh
    // bit for the next pass instead of having it wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    com.dalnelin.profilesetup.SetupProfileViewModel viewModel = mViewModel;
    // Example: after setName alone the flags are 0x1. 0x1 & 0x5 is 1, so the text is set, while
    // 0x1 & 0x6 is 0, so the image adapter is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileSetupEtName, name);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Hands the whole view model, possibly null, to the adapter, which decides what image to
      // show.
      com.dalnelin.profilesetup.ProfileSetUpBindingAdaptor.setRemoteImageFromPhone(this.profileSetupIvSelectImage, viewModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
