/*
 * Updates a home feed post item from its bindable values, using one bit per value in mDirtyFlags.
 * A setter that takes part stores its value, sets its bit, notifies its property id and requests a
 * rebind. executeBindings later snapshots and clears the bits, copies the fields into locals and
 * pushes only the values whose bits are set into their views, mostly through binding adapters.
 * invalidateAll sets bit 13, which every check in executeBindings includes, so a full pass
 * rewrites all eight bound views.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnelin.chatmessenger.ui.R;

public class NeeoHomeFragmentListItemBindingImpl extends NeeoHomeFragmentListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, in slots 8–17. Slots 0–7 hold
        // the root and the seven views with expressions, and mapBindings finds those through their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_item_menu, 8);
        sViewsWithIds.put(R.id.fullscreen, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.circleindicator, 11);
        sViewsWithIds.put(R.id.post_item_description, 12);
        sViewsWithIds.put(R.id.post_item_translate, 13);
        sViewsWithIds.put(R.id.post_item_post_views, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.post_likes_layout, 16);
        sViewsWithIds.put(R.id.post_item_shares, 17);
    }

    public NeeoHomeFragmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus seventeen child views, with 17 the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NeeoHomeFragmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as fragmentHomeRoot, so that field is the item's root view. The other
        // slots are reordered to match the alphabetical parameter list of the base constructor.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator2) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zenvinex.neeopost.utilities.ReadMoreTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Clears the lookup tags on the same eight slots, 0–7, that mapBindings did not find by
        // id.
        this.fragmentHomeRoot.setTag(null);
        this.postItemComments.setTag(null);
        this.postItemLikes.setTag(null);
        this.postItemLocation.setTag(null);
        this.postItemName.setTag(null);
        this.postItemPostTime.setTag(null);
        this.postItemUserImage.setTag(null);
        this.postLikeIcon.setTag(null);
        setRootTag(root);
        // Marks every view dirty once, so the first pass fills them all even if no setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because bit 13 alone appears in every
                // mask in executeBindings.
                mDirtyFlags = 0x2000L;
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
        // Where the matching setter notifies, it uses the same id compared here, for example 75
        // for setTimestamp. An unknown id changes nothing and returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setTimestamp((String) variable);
        }
        else if (33 == variableId) {
            setIsPLay((Boolean) variable);
        }
        else if (46 == variableId) {
            setMLikesCount((String) variable);
        }
        else if (40 == variableId) {
            setMCommentsCount((String) variable);
        }
        else if (49 == variableId) {
            setMSimpleExoPlayer((com.google.android.exoplayer2.SimpleExoPlayer) variable);
        }
        else if (14 == variableId) {
            setData((com.zenvinex.neeopost.database.entities.NPPostWithMedia) variable);
        }
        else if (39 == variableId) {
            setMAvatar((String) variable);
        }
        else if (54 == variableId) {
            setMUserName((String) variable);
        }
        else if (47 == variableId) {
            setMLocation((String) variable);
        }
        else if (78 == variableId) {
            setUid((String) variable);
        }
        else if (41 == variableId) {
            setMDate((String) variable);
        }
        else if (32 == variableId) {
            setIsLike((Boolean) variable);
        }
        else if (42 == variableId) {
            setMDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable String Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsPLay(@Nullable Boolean IsPLay) {
        this.mIsPLay = IsPLay;
    }
    @Override
    public void setMLikesCount(@Nullable String MLikesCount) {
        // Bit 2 (0x4) matches only the 0x2004 test, so just postItemLikes is rewritten on the next
        // pass.
        this.mMLikesCount = MLikesCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setMCommentsCount(@Nullable String MCommentsCount) {
        // Bit 3 reaches only the comments text through the 0x2008 test.
        this.mMCommentsCount = MCommentsCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setMSimpleExoPlayer(@Nullable com.google.android.exoplayer2.SimpleExoPlayer MSimpleExoPlayer) {
        this.mMSimpleExoPlayer = MSimpleExoPlayer;
    }
    @Override
    public void setData(@Nullable com.zenvinex.neeopost.database.entities.NPPostWithMedia data) {
        this.mData = data;
    }
    @Override
    public void setMAvatar(@Nullable String MAvatar) {
        // Bit 6 reruns only the remote image load, because the 0x2201 mask for the own-user
        // adapter does not contain 0x40.
        this.mMAvatar = MAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMUserName(@Nullable String MUserName) {
        this.mMUserName = MUserName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setMLocation(@Nullable String MLocation) {
        this.mMLocation = MLocation;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setUid(@Nullable String Uid) {
        // Bit 9 shares the 0x2201 test with timestamp: with flags 0x200, 0x200 & 0x2201 = 0x200,
        // which is nonzero, so the own-avatar adapter runs with the current uid and timestamp.
        this.mUid = Uid;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setMDate(@Nullable String MDate) {
        this.mMDate = MDate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsLike(@Nullable Boolean IsLike) {
        this.mIsLike = IsLike;
        // Bit 11 drives only the like icon adapter, and a null value is passed to it as is.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setMDescription(@Nullable String MDescription) {
        this.mMDescription = MDescription;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in between is shown now
        // and shown again on the next pass.
        java.lang.String timestamp = mTimestamp;
        java.lang.String mLikesCount = mMLikesCount;
        java.lang.String mCommentsCount = mMCommentsCount;
        java.lang.String mAvatar = mMAvatar;
        java.lang.String mUserName = mMUserName;
        java.lang.String mLocation = mMLocation;
        java.lang.String uid = mUid;
        java.lang.String mDate = mMDate;
        java.lang.Boolean isLike = mIsLike;

        if ((dirtyFlags & 0x2004L) != 0) {
            // A null count becomes the text "null", because Java string concatenation turns a null
            // reference into that word.
            java.lang.String concatString3 = ("" + mLikesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postItemLikes, concatString3);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            java.lang.String concatString2 = ("" + mCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postItemComments, concatString2);
        }
        // When bit 6 and bit 0 or 9 are both set, as in a full pass, both adapters write to
        // postItemUserImage in the order below.
        if ((dirtyFlags & 0x2040L) != 0) {
            com.dalnelin.media.MediaBindingAdaptors.setRemoteImage(this.postItemUserImage, mAvatar);
        }
        // applied after the remote avatar so the own-user image takes precedence
        if ((dirtyFlags & 0x2201L) != 0) {
            com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors.setSelfUserImageWithUid(this.postItemUserImage, uid, timestamp);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // Name and location go straight to TextViewBindingAdapter, with null passed through
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postItemName, mUserName);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postItemLocation, mLocation);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The raw date string goes to setDate, and any formatting happens there.
            com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors.setDate(this.postItemPostTime, mDate);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            com.dalnelin.dashboard.home.HomeFragmentBindingAdaptors.setIsLike(this.postLikeIcon, isLike);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 2 (0x4L): mLikesCount
        flag 3 (0x8L): mCommentsCount
        flag 6 (0x40L): mAvatar
        flag 7 (0x80L): mUserName
        flag 8 (0x100L): mLocation
        flag 9 (0x200L): uid
        flag 10 (0x400L): mDate
        flag 11 (0x800L): isLike
        flag 13 (0x2000L): null
    flag mapping end*/
}
