/*
 * Concrete binding for the video editor layout; it follows the cropper binding but is rooted in a
 * FrameLayout and feeds VideoEditorBindingAdaptor.setPlayer. mapBindings fills four slots (root,
 * tagged player view, editor view, play/pause image), which the constructor casts into the
 * superclass fields before scheduling a first bind. The player and URL setters, reached directly
 * or through setVariable, set bits 0x1 and 0x2 and request a rebind. executeBindings takes and
 * clears the flags under the lock and calls the adapter once if any bit in 0x7 is set.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.videoeditor.VideoEditorBindingAdaptor;

public class ActivityNeeoVideoEditorBindingImpl extends ActivityNeeoVideoEditorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ids without binding expressions appear here; the player view reaches slot 1 through its
    // tag.
    sViewsWithIds.put(R.id.editorView, 2);
    sViewsWithIds.put(R.id.playpauseiV, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityNeeoVideoEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root, player view and the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNeeoVideoEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalnelin.customui.editing.EditorView) bindings[2]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.playerView.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the adapter runs even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is kept apart from the variable bits 0x1 and 0x2, so a full invalidation still
        // passes the 0x7 test.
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
    // Unmatched ids fall to the else branch and return false; nothing is stored.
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
      // Snapshot and clear in one lock, so a setter racing with this pass either is included now
      // or leaves a bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.google.android.exoplayer2.SimpleExoPlayer player = mPlayer;
    java.lang.String mUrl = mMUrl;

    // For example, if only setMUrl ran, dirtyFlags is 0x2, 0x2 & 0x7 is nonzero, and the adapter
    // gets the current player as well, which may still be null.
    if ((dirtyFlags & 0x7L) != 0) {
      VideoEditorBindingAdaptor.setPlayer(this.playerView, this.playpauseiV, player, mUrl);
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
