/*
 * Fills the parent's view fields from one walk over the inflated tree and keeps only the
 * bookkeeping ViewDataBinding needs, because this layout has no expressions to evaluate.
 * sViewsWithIds assigns each view id a slot in a 49-entry array that mapBindings fills. The
 * private constructor then casts those slots into the super constructor in field order. A single
 * dirty flag marks a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public class ActivityNewPostDescriptionBindingImpl extends ActivityNewPostDescriptionBinding  {

    /**
     * Set to null because there are no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. Slot 0 is kept for the root, so
        // numbering runs from 1 to 48, which is why the array length passed to mapBindings is 49.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.mytoolbar, 2);
        sViewsWithIds.put(R.id.imageViewProfile, 3);
        sViewsWithIds.put(R.id.headlineEt, 4);
        sViewsWithIds.put(R.id.noMediaTv, 5);
        sViewsWithIds.put(R.id.postLayout, 6);
        sViewsWithIds.put(R.id.oneImage, 7);
        sViewsWithIds.put(R.id.firstImageView, 8);
        sViewsWithIds.put(R.id.isVideoEnableImageOne, 9);
        sViewsWithIds.put(R.id.videoDurationFirstTv, 10);
        sViewsWithIds.put(R.id.twoImage, 11);
        sViewsWithIds.put(R.id.twoImagesFirst, 12);
        sViewsWithIds.put(R.id.isVideoEnableTwoFirstImage, 13);
        sViewsWithIds.put(R.id.videoDurationSecondFirstTv, 14);
        sViewsWithIds.put(R.id.twoImagesSecond, 15);
        sViewsWithIds.put(R.id.isVideoEnableTwoSecondImage, 16);
        sViewsWithIds.put(R.id.videoDurationSecondSecondTv, 17);
        sViewsWithIds.put(R.id.threeImages, 18);
        sViewsWithIds.put(R.id.FirstImageThree, 19);
        sViewsWithIds.put(R.id.isVideoEnableThreadFirstImage, 20);
        sViewsWithIds.put(R.id.videoDurationThirdFirstTv, 21);
        sViewsWithIds.put(R.id.secondImageThree, 22);
        sViewsWithIds.put(R.id.isVideoEnableThirdSecondImage, 23);
        sViewsWithIds.put(R.id.videoDurationThirdSecondTv, 24);
        sViewsWithIds.put(R.id.thirdImageThree, 25);
        sViewsWithIds.put(R.id.isVideoEnableThirdthirdImage, 26);
        sViewsWithIds.put(R.id.videoDurationThirdThreeTv, 27);
        sViewsWithIds.put(R.id.fourImages, 28);
        sViewsWithIds.put(R.id.firstImageFourth, 29);
        sViewsWithIds.put(R.id.isVideoEnableFourthFirstImage, 30);
        sViewsWithIds.put(R.id.videoDurationFourOneTv, 31);
        sViewsWithIds.put(R.id.secondImageFourth, 32);
        sViewsWithIds.put(R.id.isVideoEnableFourthSecondImage, 33);
        sViewsWithIds.put(R.id.videoDurationFourTwoTv, 34);
        sViewsWithIds.put(R.id.thirdImageFourth, 35);
        sViewsWithIds.put(R.id.isVideoEnableFourthThirdImage, 36);
        sViewsWithIds.put(R.id.videoDurationFourThreeTv, 37);
        sViewsWithIds.put(R.id.fourthImagesFourth, 38);
        sViewsWithIds.put(R.id.isVideoEnableFourth, 39);
        sViewsWithIds.put(R.id.videoDurationFourFourTv, 40);
        sViewsWithIds.put(R.id.countTextView, 41);
        sViewsWithIds.put(R.id.editView, 42);
        sViewsWithIds.put(R.id.editPost, 43);
        sViewsWithIds.put(R.id.locationPicker, 44);
        sViewsWithIds.put(R.id.addlocationTextView, 45);
        sViewsWithIds.put(R.id.tagFriendBtn, 46);
        sViewsWithIds.put(R.id.iconTagFriend, 47);
        sViewsWithIds.put(R.id.tagFrientList, 48);
    }
    /**
     * The layout root. It has no entry in sViewsWithIds and is reached only through slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings runs inside the this(...) call because Java allows no statement before it. That
     * is how the found views reach the super constructor.
     */
    public ActivityNewPostDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observable local fields. Each cast takes its slot
        // from sViewsWithIds, for example appBar from slot 1 and tagFrientList from slot 48.
        // Editing the map without matching the casts would put views in the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag the root carried. setRootTag then stores this binding on the root,
        // so a later bind on the same view finds and returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Assigns flag 0 (0x1) under the lock, then requestRebind schedules executeBindings. Field
     * initializers run before the constructor body, so this write wins over the all-ones start
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. For example, right
     * after the constructor mDirtyFlags is 0x1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since this class keeps no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every call returns false and no rebind follows from
     * it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a rebind only resets the flag, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
