/*
 * Concrete binding for the video cropper layout. Construction maps the root and seven views into
 * an eight-slot array, casts them into the superclass fields and schedules a first bind. setPlayer
 * and setMUrl, called directly or through setVariable by id, store the value, OR a bit into
 * mDirtyFlags, notify listeners and request a rebind. executeBindings then snapshots and clears
 * the flags under the lock. If any of the three bits was set, it hands the player view, play/pause
 * image, player and URL together to NeeoSocialBindingAdaptor.setPlayer.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.social.NeeoSocialBindingAdaptor;

public class ActivityNeeoVideoCropperBindingImpl extends ActivityNeeoVideoCropperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The player view is not listed here; mapBindings puts it in slot 1 through its binding tag,
    // which the constructor later clears.
    sViewsWithIds.put(R.id.tvSave, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.trimer, 4);
    sViewsWithIds.put(R.id.playpauseiV, 5);
    sViewsWithIds.put(R.id.tvStartTime, 6);
    sViewsWithIds.put(R.id.tvEndTime, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNeeoVideoCropperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: root in 0, the tagged player view in 1 and the six ids above in 2–7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityNeeoVideoCropperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags mapBindings used to find the root and the player view.
    this.playerView.setTag(null);
    setRootTag(root);
    // Sets bit 0x4 and requests a rebind, so the adapter runs once even if neither variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 is the player, 0x2 the URL and 0x4 a full invalidation; executeBindings
        // tests all three with mask 0x7.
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
    // Unknown ids return false so a caller can tell the variable does not belong to this layout.
    if (62 == variableId) {
      setPlayer((com.google.android.exoplayer2.SimpleExoPlayer) variable);
    }
    else if (53 == variableId) {
      setMUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlayer(@Nullable com.google.android.exoplayer2.SimpleExoPlayer Player) {
    this.mPlayer = Player;
    synchronized(this) {
      // For example, after the constructor's 0x4 this gives 0x5, still nonzero under 0x7, so the
      // next pass calls the adapter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setMUrl(@Nullable java.lang.String MUrl) {
    this.mMUrl = MUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one lock means a concurrent setter either lands before the
      // snapshot or sets a fresh bit for the next pass, so no change is dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.google.android.exoplayer2.SimpleExoPlayer player = mPlayer;
    java.lang.String mUrl = mMUrl;

    // Both values go in one call, so a change to either passes the current pair; for example, URL
    // only gives 0x2 & 0x7 = 0x2, which is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
      NeeoSocialBindingAdaptor.setPlayer(this.playerView, this.playpauseiV, player, mUrl);
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
