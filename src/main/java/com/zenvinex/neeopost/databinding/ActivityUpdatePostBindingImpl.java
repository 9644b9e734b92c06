/*
 * Connects an inflated layout, rooted at a NestedScrollView, to the typed view fields of
 * ActivityUpdatePostBinding. The static id table tells mapBindings which slot each view with an id
 * lands in. The private constructor then casts every slot to its widget type and hands them to the
 * superclass in the order it declares. The binding has no variables and no observed fields, so its
 * rebind cycle only sets and clears one dirty bit: invalidateAll marks it, requestRebind schedules
 * executeBindings, and executeBindings resets it.
 */
package com.zenvinex.neeopost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

public class ActivityUpdatePostBindingImpl extends ActivityUpdatePostBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.headlineEt maps to 4,
     * so the view found with that id lands in bindings[4] and is later passed as the superclass's
     * EditText argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 43, and slot 0 is left for the root; the array size given to
        // mapBindings is 44. A new entry needs a slot above 43 and a larger size there, or it
        // would fall outside the array.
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
        sViewsWithIds.put(R.id.videoDurationFourthFirst, 31);
        sViewsWithIds.put(R.id.secondImageFourth, 32);
        sViewsWithIds.put(R.id.isVideoEnableFourthSecondImage, 33);
        sViewsWithIds.put(R.id.videoDurationFourthSecond, 34);
        sViewsWithIds.put(R.id.thirdImageFourth, 35);
        sViewsWithIds.put(R.id.isVideoEnableFourthThirdImage, 36);
        sViewsWithIds.put(R.id.videoDurationFourthThird, 37);
        sViewsWithIds.put(R.id.fourthImagesFourth, 38);
        sViewsWithIds.put(R.id.isVideoEnableFourthFourImage, 39);
        sViewsWithIds.put(R.id.countTextView, 40);
        sViewsWithIds.put(R.id.videoDurationFourthFour, 41);
        sViewsWithIds.put(R.id.locationPicker, 42);
        sViewsWithIds.put(R.id.addlocationTextView, 43);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUpdatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 44-slot array, indexed by the
        // id table above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the ActivityUpdatePostBinding constructor's
        // parameter order, not slot order; for example, the first argument is slot 19 and the
        // second is slot 43. The 0 is the local field count: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.EditText) bindings[4]
            , (com.zenvinex.neeopost.ui.customViews.SquircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root NestedScrollView, kept privately because the superclass exposes no
        // field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty bit and requests a first rebind; this also replaces the all-ones starting
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written here and read and cleared in executeBindings under the same lock
        // on this binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value: every call, whatever the id, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
