/*
 * Keeps the two string variables, timestamp and uid, and pushes them into the user image view
 * through HomeFragmentBindingAdaptors.setSelfUserImageWithUid. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock, notifies listeners of the property id and
 * requests a rebind; setVariable routes ids 75 and 78 to those setters. executeBindings takes and
 * clears the flags in one locked step, then calls the adaptor if any bit in 0x7 was set, so one
 * rebind covers any mix of changes.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public class ActivitySendMediaPreviewBindingImpl extends ActivitySendMediaPreviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is absent from this table. The constructor reads it as the user image view, which
		// is the only view executeBindings writes to.
		sViewsWithIds.put(R.id.neeo_media_preview_gl, 2);
		sViewsWithIds.put(R.id.neeo_media_preview_gls, 3);
		sViewsWithIds.put(R.id.viewPager, 4);
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(R.id.viewBg, 6);
		sViewsWithIds.put(R.id.heightVw, 7);
		sViewsWithIds.put(R.id.splitter, 8);
		sViewsWithIds.put(R.id.recyclerView, 9);
		sViewsWithIds.put(R.id.llInput, 10);
		sViewsWithIds.put(R.id.neeo_media_preview_et_message, 11);
		sViewsWithIds.put(R.id.neeo_media_preview_send_message, 12);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivitySendMediaPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 slots: the root at 0, the image view at 1 and the eleven views with ids at 2 to 12.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private ActivitySendMediaPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (View) bindings[7], (LinearLayoutCompat) bindings[10],
				(EditText) bindings[11], (Guideline) bindings[2],
				(Guideline) bindings[3],
				(ImageView) bindings[12],
				(SquircleImageView) bindings[1],
				(RecyclerView) bindings[9],
				(View) bindings[8], (Toolbar) bindings[5], (View) bindings[6],
				(ViewPager2) bindings[4]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Clears the image view's tag in the same way as the root's. invalidateAll then runs, so
		// the first executeBindings calls the adaptor even before any variable is set, passing a
		// null uid and a null timestamp.
		this.neeoMediaPreviewUserIv.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// A variable that is neither a String nor null makes the cast throw ClassCastException;
		// unknown ids return false so the caller can tell that nothing was set.
		if (75 == variableId) {
			setTimestamp((String) variable);
		} else if (78 == variableId) {
			setUid((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTimestamp(@Nullable String Timestamp) {
		this.mTimestamp = Timestamp;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	@Override
	public void setUid(@Nullable String Uid) {
		this.mUid = Uid;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(78);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing the flags together under the lock means a setter that runs
			// during the bind sets its bit afresh and requests another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String timestamp = mTimestamp;
		String uid = mUid;
		// timestamp, uid or full rebind pending
		if ((dirtyFlags & 0x7L) != 0) {
			// For example, setUid alone leaves 0x2, and 0x2 & 0x7 is 2, so the adaptor runs with
			// the new uid and the current timestamp; after invalidateAll the value is 0x4, which
			// also passes.
			HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.neeoMediaPreviewUserIv, uid, timestamp);
		}
	}
	// dirty flag: 0x1 timestamp, 0x2 uid, 0x4 full rebind
	private long mDirtyFlags = 0xffffffffffffffffL;
}
