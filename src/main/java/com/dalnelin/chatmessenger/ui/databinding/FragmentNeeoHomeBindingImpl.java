/*
 * Concrete binding for the home layout. It finds the layout's thirteen views, passes them to the
 * parent's fields, and on each rebind hands uid and timestamp to
 * HomeFragmentBindingAdaptors.setSelfUserImageWithUid for the user image. Each setter stores its
 * value, sets its own dirty bit, notifies observers under its property id and asks for a rebind.
 * executeBindings takes and clears the dirty mask under the lock, then calls the adapter if any of
 * the three bits is set. Bit 0x1 is timestamp, 0x2 is uid and 0x4 is full invalidation.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors;

public class FragmentNeeoHomeBindingImpl extends FragmentNeeoHomeBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 through 12. Slot 0 (the root) and slot 1 (the user
        // image) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.fragment_home_tv_following, 3);
        sViewsWithIds.put(R.id.fragment_home_tv_global, 4);
        sViewsWithIds.put(R.id.tvNotificationCount, 5);
        sViewsWithIds.put(R.id.fragment_home_toggle_notification, 6);
        sViewsWithIds.put(R.id.fragment_home_root, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.fragment_home_et_search, 9);
        sViewsWithIds.put(R.id.fragment_home_swipe, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.fragment_home_fab, 12);
    }
    
    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;


    public FragmentNeeoHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indexes 0 to 12 as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. Each index must match the
        // table above, for example topbar is slot 2 and the fab is slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the user image, the only child view that executeBindings writes to.
        this.fragmentHomeIvUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits but inside the 0x7 check in executeBindings,
                // so a full invalidation still reloads the image.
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
        // Returns false for any id other than the two below, and leaves both values unchanged in
        // that case.
        boolean variableSet = true;
        // 75: timestamp, 78: uid
        if (75 == variableId) {
            setTimestamp((String) variable);
        }
        else if (78 == variableId) {
            setUid((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, null included, sets bit 0x1, notifies observers of property 75 and
     * schedules a rebind.
     */
    public void setTimestamp(@Nullable String Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Same as setTimestamp but uses bit 0x2 and property 78.
     */
    public void setUid(@Nullable String Uid) {
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a setter that runs during the adapter
        // call sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uid = mUid;
        String timestamp = mTimestamp;

        // 0x7 covers timestamp, uid and invalidate-all. For example, setUid alone leaves the mask
        // at 0x2, and 0x2 & 0x7 is nonzero, so the image reloads with the current timestamp as
        // well.
        if ((dirtyFlags & 0x7L) != 0) {
                HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.fragmentHomeIvUser, uid, timestamp);
        }
    }
}
