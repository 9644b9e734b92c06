/*
 * Concrete binding for the profile layout. Construction maps the coordinator root and 24 views
 * into a 25-slot array, passes them to the abstract parent and invalidates everything. Each
 * variable setter stores its value, sets its own dirty bit, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the bits under the lock and calls two image
 * adapters on profileUserImage, choosing which to run by testing the snapshot against combined
 * masks.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors;
import com.dalnelin.media.MediaBindingAdaptors;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public class ActivityNeeoProfileBindingImpl extends ActivityNeeoProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slot numbers for id-bearing views, with slot 0 for the root. Slot 1 is absent
        // here; profileUserImage fills it through mapBindings without an id entry. The array
        // therefore has 25 slots, 0 to 24.
        sViewsWithIds.put(R.id.profile_app_bar, 2);
        sViewsWithIds.put(R.id.profile_collapsable_toolbar, 3);
        sViewsWithIds.put(R.id.profile_dummy_top_view, 4);
        sViewsWithIds.put(R.id.neeo_profile_bg_video, 5);
        sViewsWithIds.put(R.id.neeo_profile_bg_image, 6);
        sViewsWithIds.put(R.id.profile_bg_camera_place_holder, 7);
        sViewsWithIds.put(R.id.profile_group_select_files, 8);
        sViewsWithIds.put(R.id.profile_user_image_camera_place_holder, 9);
        sViewsWithIds.put(R.id.profile_tv_name, 10);
        sViewsWithIds.put(R.id.profile_tv_about, 11);
        sViewsWithIds.put(R.id.profile_user_stats_layout, 12);
        sViewsWithIds.put(R.id.profile_tv_posts, 13);
        sViewsWithIds.put(R.id.profile_tv_followers, 14);
        sViewsWithIds.put(R.id.profile_tv_following, 15);
        sViewsWithIds.put(R.id.neeo_profile_toolbar, 16);
        sViewsWithIds.put(R.id.profile_action_btn_root, 17);
        sViewsWithIds.put(R.id.profile_btn_follow_action, 18);
        sViewsWithIds.put(R.id.view_action_btn, 19);
        sViewsWithIds.put(R.id.profile_btn_action_message, 20);
        sViewsWithIds.put(R.id.viewPagerView, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
        sViewsWithIds.put(R.id.textView_privateAccount, 24);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityNeeoProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNeeoProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (PlayerView) bindings[5]
            , (Toolbar) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[7]
            , (Button) bindings[20]
            , (Button) bindings[18]
            , (CollapsingToolbarLayout) bindings[3]
            , (View) bindings[4]
            , (Group) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (SquircleImageView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[12]
            , (TabLayout) bindings[22]
            , (TextView) bindings[24]
            , (View) bindings[19]
            , (ViewPager) bindings[23]
            , (ConstraintLayout) bindings[21]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // profileUserImage is the only child whose tag is cleared, and it is the only view
        // executeBindings writes to.
        this.profileUserImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit in the mapping below. Both masks in executeBindings
                // include it, so a full invalidation runs both image adapters.
                mDirtyFlags = 0x8L;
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
        // Each branch matches the id its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false; a non-String value for a known id fails at the cast.
        if (75 == variableId) {
            setTimestamp((String) variable);
        }
        else if (78 == variableId) {
            setUid((String) variable);
        }
        else if (53 == variableId) {
            setMUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable String Timestamp) {
        // The value is stored first, then only the flag update is locked. notifyPropertyChanged
        // informs observers of this binding, and requestRebind schedules a pass through
        // executeBindings.
        this.mTimestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setUid(@Nullable String Uid) {
        // Bit 0x2 reaches only the uid-and-timestamp branch of executeBindings.
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setMUrl(@Nullable String mUrl) {
        // Bit 0x4 reaches only the remote-image branch of executeBindings.
        this.mMUrl = mUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String timestamp = mTimestamp;
        String uid = mUid;
        String mUrl = mMUrl;

        // 0xc is mUrl (0x4) plus the catch-all (0x8). After setMUrl alone the snapshot is 0x4, and
        // 0x4 & 0xc = 0x4, so the remote image is set. After setUid alone, 0x2 & 0xc = 0, so this
        // step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            MediaBindingAdaptors.setRemoteImage(this.profileUserImage, mUrl);
        }
        // 0xb is timestamp (0x1), uid (0x2) and the catch-all (0x8). For example, setTimestamp
        // alone gives 0x1 & 0xb = 0x1, so the user image is set from uid and timestamp. When both
        // masks match, as on the first pass, this call runs after setRemoteImage on the same view.
        if ((dirtyFlags & 0xbL) != 0) {
            HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.profileUserImage, uid, timestamp);
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x8 before
     * the first pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): uid
        flag 2 (0x4L): mUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
