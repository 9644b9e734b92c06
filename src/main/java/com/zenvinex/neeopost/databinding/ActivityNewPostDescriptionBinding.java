/*
 * Holds typed references to the views of the activity_new_post_description layout, so callers can
 * reach them without looking views up by id. The static inflate overloads build the view tree from
 * that layout resource, and the bind overloads wrap a root that is already inflated. Both routes
 * end in ViewDataBinding helpers. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. The protected
 * constructor sets every field once, taking the views in the same order as the field declarations.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Extends ViewDataBinding, which owns the dirty-state and rebind machinery; this class adds only
 * the view references and the factory methods.
 */
public abstract class ActivityNewPostDescriptionBinding extends ViewDataBinding {
  /**
   * Fields are declared in ASCII name order, so the capitalised FirstImageThree sorts ahead of
   * every lowercase name and comes first in the constructor. The subclass fills it from
   * bindings[19].
   */
  public final ImageView FirstImageThree;

  public final TextView addlocationTextView;

  public final AppBarLayout appBar;

  public final TextView countTextView;

  public final TextView editPost;

  public final RelativeLayout editView;

  public final ImageView firstImageFourth;

  public final ImageView firstImageView;

  /**
   * oneImage, twoImage, threeImages and fourImages are ConstraintLayout containers. In the
   * subclass's id map each container takes the slot just before its own image, flag and duration
   * views. For example, twoImage is slot 11 and is followed by twoImagesFirst at 12 through
   * videoDurationSecondSecondTv at 17.
   */
  public final ConstraintLayout fourImages;

  public final ImageView fourthImagesFourth;

  public final EditText headlineEt;

  public final ImageView iconTagFriend;

  /**
   * Typed as SquircleImageView, so the subclass casts bindings[3] to that class. If the layout
   * declares a different view type for this id, that cast throws ClassCastException.
   */
  public final SquircleImageView imageViewProfile;

  /**
   * The isVideoEnable ImageViews and the videoDuration TextViews pair with the image views by
   * name. Nothing in this class sets their visibility or text, so the code that owns the binding
   * must do it.
   */
  public final ImageView isVideoEnableFourth;

  public final ImageView isVideoEnableFourthFirstImage;

  public final ImageView isVideoEnableFourthSecondImage;

  public final ImageView isVideoEnableFourthThirdImage;

  public final ImageView isVideoEnableImageOne;

  public final ImageView isVideoEnableThirdSecondImage;

  public final ImageView isVideoEnableThirdthirdImage;

  public final ImageView isVideoEnableThreadFirstImage;

  public final ImageView isVideoEnableTwoFirstImage;

  public final ImageView isVideoEnableTwoSecondImage;

  public final LinearLayout locationPicker;

  public final Toolbar mytoolbar;

  public final TextView noMediaTv;

  public final ConstraintLayout oneImage;

  public final RelativeLayout postLayout;

  public final ImageView secondImageFourth;

  public final ImageView secondImageThree;

  public final RelativeLayout tagFriendBtn;

  public final RecyclerView tagFrientList;

  public final ImageView thirdImageFourth;

  public final ImageView thirdImageThree;

  public final ConstraintLayout threeImages;

  public final ConstraintLayout twoImage;

  public final ImageView twoImagesFirst;

  public final ImageView twoImagesSecond;

  public final TextView videoDurationFirstTv;

  public final TextView videoDurationFourFourTv;

  public final TextView videoDurationFourOneTv;

  public final TextView videoDurationFourThreeTv;

  public final TextView videoDurationFourTwoTv;

  public final TextView videoDurationSecondFirstTv;

  public final TextView videoDurationSecondSecondTv;

  public final TextView videoDurationThirdFirstTv;

  public final TextView videoDurationThirdSecondTv;

  public final TextView videoDurationThirdThreeTv;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks, and the
   * subclass passes 0. Each view argument is stored unchanged, with no null check, so a null
   * passed in stays null in its field.
   */
  protected ActivityNewPostDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView FirstImageThree, TextView addlocationTextView,
      AppBarLayout appBar, TextView countTextView, TextView editPost, RelativeLayout editView,
      ImageView firstImageFourth, ImageView firstImageView, ConstraintLayout fourImages,
      ImageView fourthImagesFourth, EditText headlineEt, ImageView iconTagFriend,
      SquircleImageView imageViewProfile, ImageView isVideoEnableFourth,
      ImageView isVideoEnableFourthFirstImage, ImageView isVideoEnableFourthSecondImage,
      ImageView isVideoEnableFourthThirdImage, ImageView isVideoEnableImageOne,
      ImageView isVideoEnableThirdSecondImage, ImageView isVideoEnableThirdthirdImage,
      ImageView isVideoEnableThreadFirstImage, ImageView isVideoEnableTwoFirstImage,
      ImageView isVideoEnableTwoSecondImage, LinearLayout locationPicker, Toolbar mytoolbar,
      TextView noMediaTv, ConstraintLayout oneImage, RelativeLayout postLayout,
      ImageView secondImageFourth, ImageView secondImageThree, RelativeLayout tagFriendBtn,
      RecyclerView tagFrientList, ImageView thirdImageFourth, ImageView thirdImageThree,
      ConstraintLayout threeImages, ConstraintLayout twoImage, ImageView twoImagesFirst,
      ImageView twoImagesSecond, TextView videoDurationFirstTv, TextView videoDurationFourFourTv,
      TextView videoDurationFourOneTv, TextView videoDurationFourThreeTv,
      TextView videoDurationFourTwoTv, TextView videoDurationSecondFirstTv,
      TextView videoDurationSecondSecondTv, TextView videoDurationThirdFirstTv,
      TextView videoDurationThirdSecondTv, TextView videoDurationThirdThreeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FirstImageThree = FirstImageThree;
    this.addlocationTextView = addlocationTextView;
    this.appBar = appBar;
    this.countTextView = countTextView;
    this.editPost = editPost;
    this.editView = editView;
    this.firstImageFourth = firstImageFourth;
    this.firstImageView = firstImageView;
    this.fourImages = fourImages;
    this.fourthImagesFourth = fourthImagesFourth;
    this.headlineEt = headlineEt;
    this.iconTagFriend = iconTagFriend;
    this.imageViewProfile = imageViewProfile;
    this.isVideoEnableFourth = isVideoEnableFourth;
    this.isVideoEnableFourthFirstImage = isVideoEnableFourthFirstImage;
    this.isVideoEnableFourthSecondImage = isVideoEnableFourthSecondImage;
    this.isVideoEnableFourthThirdImage = isVideoEnableFourthThirdImage;
    this.isVideoEnableImageOne = isVideoEnableImageOne;
    this.isVideoEnableThirdSecondImage = isVideoEnableThirdSecondImage;
    this.isVideoEnableThirdthirdImage = isVideoEnableThirdthirdImage;
    this.isVideoEnableThreadFirstImage = isVideoEnableThreadFirstImage;
    this.isVideoEnableTwoFirstImage = isVideoEnableTwoFirstImage;
    this.isVideoEnableTwoSecondImage = isVideoEnableTwoSecondImage;
    this.locationPicker = locationPicker;
    this.mytoolbar = mytoolbar;
    this.noMediaTv = noMediaTv;
    this.oneImage = oneImage;
    this.postLayout = postLayout;
    this.secondImageFourth = secondImageFourth;
    this.secondImageThree = secondImageThree;
    this.tagFriendBtn = tagFriendBtn;
    this.tagFrientList = tagFrientList;
    this.thirdImageFourth = thirdImageFourth;
    this.thirdImageThree = thirdImageThree;
    this.threeImages = threeImages;
    this.twoImage = twoImage;
    this.twoImagesFirst = twoImagesFirst;
    this.twoImagesSecond = twoImagesSecond;
    this.videoDurationFirstTv = videoDurationFirstTv;
    this.videoDurationFourFourTv = videoDurationFourFourTv;
    this.videoDurationFourOneTv = videoDurationFourOneTv;
    this.videoDurationFourThreeTv = videoDurationFourThreeTv;
    this.videoDurationFourTwoTv = videoDurationFourTwoTv;
    this.videoDurationSecondFirstTv = videoDurationSecondFirstTv;
    this.videoDurationSecondSecondTv = videoDurationSecondSecondTv;
    this.videoDurationThirdFirstTv = videoDurationThirdFirstTv;
    this.videoDurationThirdSecondTv = videoDurationThirdSecondTv;
    this.videoDurationThirdThreeTv = videoDurationThirdThreeTv;
  }

  /**
   * attachToRoot behaves as in LayoutInflater.inflate: true adds the new tree to root, and false
   * uses root only for layout parameters. The default component passed along may be null when none
   * has been set.
   */
  @NonNull
  public static ActivityNewPostDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewPostDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_post_description through DataBindingUtil and
    // returns the binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityNewPostDescriptionBinding>inflateInternal(inflater, R.layout.activity_new_post_description, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and false, so the returned root has no parent and gets no parent
   * layout parameters.
   */
  @NonNull
  public static ActivityNewPostDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewPostDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPostDescriptionBinding>inflateInternal(inflater, R.layout.activity_new_post_description, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, because the lookup is keyed by
   * R.layout.activity_new_post_description.
   */
  public static ActivityNewPostDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewPostDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil first returns any binding already stored on the view by setRootTag, rather
    // than building a second one. The cast assumes the result belongs to this layout.
    return (ActivityNewPostDescriptionBinding)bind(component, view, R.layout.activity_new_post_description);
  }
}
