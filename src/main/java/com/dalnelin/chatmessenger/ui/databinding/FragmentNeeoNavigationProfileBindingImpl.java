/*
 * Fills a profile header from a user model, putting the name, description and post, follower and
 * following counts into five TextViews. setVariable or setData stores the model, registers it in
 * observer slot 0 and raises dirty bit 0x1, while invalidateAll raises bit 0x2. Either bit makes
 * executeBindings read the model's getters and push the text to the five views, writing null when
 * no model is set. The fourteen other views are located by id only, and the binding never writes
 * to them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import com.dalnelin.chatmessenger.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentNeeoNavigationProfileBindingImpl extends FragmentNeeoNavigationProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The fourteen views found by id take slots 6 through 19,
        // while slots 0 to 5 hold the root and the five TextViews that carry expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBlurBackground, 6);
        sViewsWithIds.put(R.id.dimView, 7);
        sViewsWithIds.put(R.id.dimViewGroup, 8);
        sViewsWithIds.put(R.id.navHeader, 9);
        sViewsWithIds.put(R.id.navHeaderBackground, 10);
        sViewsWithIds.put(R.id.ivCross, 11);
        sViewsWithIds.put(R.id.ivCoverButton, 12);
        sViewsWithIds.put(R.id.ivPlay, 13);
        sViewsWithIds.put(R.id.navHeaderUserImage, 14);
        sViewsWithIds.put(R.id.ivProfileButton, 15);
        sViewsWithIds.put(R.id.navHeaderProgressBar, 16);
        sViewsWithIds.put(R.id.navHeaderStats, 17);
        sViewsWithIds.put(R.id.navHeaderGroup, 18);
        sViewsWithIds.put(R.id.drawerNavView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNeeoNavigationProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one past the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNeeoNavigationProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which data occupies through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these TextViews for mapBindings.
        this.navHeaderUserName.setTag(null);
        this.navHeaderUserDescription.setTag(null);
        this.navHeaderTvPosts.setTag(null);
        this.navHeaderTvFollowers.setTag(null);
        this.navHeaderTvFollowing.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit. Because executeBindings tests mask 0x3, the
                // first pass binds all five TextViews even before setData runs, writing null text
                // while no model exists.
                mDirtyFlags = 0x2L;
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
        // Ids 14 and 75 go to their typed setters. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (14 == variableId) {
            setData((com.zenvinex.neeopost.network.responseentity.UserModel) variable);
        }
        else if (75 == variableId) {
            setTimestamp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zenvinex.neeopost.network.responseentity.UserModel Data) {
        // Moves observer slot 0 from any previous model to Data, so later change notifications
        // from Data arrive at onChangeData with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread all five getters.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property id 14 changed, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTimestamp(@Nullable java.lang.String Timestamp) {
        this.mTimestamp = Timestamp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.zenvinex.neeopost.network.responseentity.UserModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.zenvinex.neeopost.network.responseentity.UserModel Data, int fieldId) {
        // Only the whole-object id 0 dirties the binding. A change reported for a single property
        // id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvinex.neeopost.network.responseentity.UserModel data = mData;
        java.lang.String dataName = null;
        java.lang.String dataDescription = null;
        java.lang.String dataNumberOfPosts = null;
        java.lang.String dataNumberOfFollowers = null;
        java.lang.String dataNumberOfFollowings = null;

        // Mask 0x3 covers both the data bit and the whole-layout bit, so either a new model or
        // invalidateAll reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every string stays null and all five views get null text.
                // Counts become text by string concatenation; for example, 42 posts becomes "42".
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read ("") + (data.numberOfPosts)
                    dataNumberOfPosts = ("") + (data.getNumberOfPosts());
                    // read ("") + (data.numberOfFollowers)
                    dataNumberOfFollowers = ("") + (data.getNumberOfFollowers());
                    // read ("") + (data.numberOfFollowings)
                    dataNumberOfFollowings = ("") + (data.getNumberOfFollowings());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderUserName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderUserDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderTvPosts, dataNumberOfPosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderTvFollowers, dataNumberOfFollowers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderTvFollowing, dataNumberOfFollowings);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
