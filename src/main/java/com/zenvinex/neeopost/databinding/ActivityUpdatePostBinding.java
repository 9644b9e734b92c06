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

import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

/**
 * Holds typed references to the views of the update-post layout and offers static factories that
 * inflate that layout or bind an existing view of it. A subclass hands the found views to the
 * protected constructor, which stores each one in a public final field with no further work. Among
 * the fields are a toolbar and app bar, headlineEt as an EditText, a SquircleImageView, and four
 * ConstraintLayout containers alongside many ImageView and TextView fields. Every factory either
 * supplies DataBindingUtil.getDefaultComponent() or takes a component, and each ends in a
 * ViewDataBinding call with R.layout.activity_update_post.
 */
public abstract class ActivityUpdatePostBinding extends ViewDataBinding {
  /**
   * Field names keep their spelling exactly, including the capital F here, so other code must use
   * the same spelling.
   */
  @NonNull
  public final ImageView FirstImageThree;

  @NonNull
  public final TextView addlocationTextView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView firstImageFourth;

  @NonNull
  public final ImageView firstImageView;

  /**
   * One of four ConstraintLayout fields, with oneImage, twoImage and threeImages; the ImageViews
   * near them are held in their own fields, so no lookup through the container is needed.
   */
  @NonNull
  public final ConstraintLayout fourImages;

  @NonNull
  public final ImageView fourthImagesFourth;

  /**
   * An EditText, so callers can read and set its text through this field directly.
   */
  @NonNull
  public final EditText headlineEt;

  /**
   * Typed as SquircleImageView rather than ImageView, so that class's own methods can be called
   * without a cast.
   */
  @NonNull
  public final SquircleImageView imageViewProfile;

  /**
   * An ImageView, not a boolean, despite the is- prefix; all ten isVideoEnable fields are
   * ImageViews.
   */
  @NonNull
  public final ImageView isVideoEnableFourthFirstImage;

  @NonNull
  public final ImageView isVideoEnableFourthFourImage;

  @NonNull
  public final ImageView isVideoEnableFourthSecondImage;

  @NonNull
  public final ImageView isVideoEnableFourthThirdImage;

  @NonNull
  public final ImageView isVideoEnableImageOne;

  @NonNull
  public final ImageView isVideoEnableThirdSecondImage;

  @NonNull
  public final ImageView isVideoEnableThirdthirdImage;

  @NonNull
  public final ImageView isVideoEnableThreadFirstImage;

  @NonNull
  public final ImageView isVideoEnableTwoFirstImage;

  @NonNull
  public final ImageView isVideoEnableTwoSecondImage;

  @NonNull
  public final LinearLayout locationPicker;

  @NonNull
  public final Toolbar mytoolbar;

  @NonNull
  public final TextView noMediaTv;

  @NonNull
  public final ConstraintLayout oneImage;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final ImageView secondImageFourth;

  @NonNull
  public final ImageView secondImageThree;

  @NonNull
  public final ImageView thirdImageFourth;

  @NonNull
  public final ImageView thirdImageThree;

  @NonNull
  public final ConstraintLayout threeImages;

  @NonNull
  public final ConstraintLayout twoImage;

  @NonNull
  public final ImageView twoImagesFirst;

  @NonNull
  public final ImageView twoImagesSecond;

  /**
   * The ten videoDuration fields are all TextViews; some names end in Tv and some don't, so use
   * each spelling as written.
   */
  @NonNull
  public final TextView videoDurationFirstTv;

  @NonNull
  public final TextView videoDurationFourthFirst;

  @NonNull
  public final TextView videoDurationFourthFour;

  @NonNull
  public final TextView videoDurationFourthSecond;

  @NonNull
  public final TextView videoDurationFourthThird;

  @NonNull
  public final TextView videoDurationSecondFirstTv;

  @NonNull
  public final TextView videoDurationSecondSecondTv;

  @NonNull
  public final TextView videoDurationThirdFirstTv;

  @NonNull
  public final TextView videoDurationThirdSecondTv;

  @NonNull
  public final TextView videoDurationThirdThreeTv;

  /**
   * Parameters arrive in ASCII name order, which puts the capitalized FirstImageThree first. A
   * subclass must pass its views in exactly this order: many share the ImageView or TextView type,
   * so a swap would still compile and put the wrong view in a field.
   */
  protected ActivityUpdatePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView FirstImageThree,
      TextView addlocationTextView, AppBarLayout appBar, TextView countTextView,
      ImageView firstImageFourth,
      ImageView firstImageView, ConstraintLayout fourImages,
      ImageView fourthImagesFourth, EditText headlineEt,
      SquircleImageView imageViewProfile,
      ImageView isVideoEnableFourthFirstImage,
      ImageView isVideoEnableFourthFourImage,
      ImageView isVideoEnableFourthSecondImage,
      ImageView isVideoEnableFourthThirdImage,
      ImageView isVideoEnableImageOne,
      ImageView isVideoEnableThirdSecondImage,
      ImageView isVideoEnableThirdthirdImage,
      ImageView isVideoEnableThreadFirstImage,
      ImageView isVideoEnableTwoFirstImage,
      ImageView isVideoEnableTwoSecondImage,
      LinearLayout locationPicker, Toolbar mytoolbar, TextView noMediaTv, ConstraintLayout oneImage,
      RelativeLayout postLayout, ImageView secondImageFourth,
      ImageView secondImageThree,
      ImageView thirdImageFourth,
      ImageView thirdImageThree, ConstraintLayout threeImages,
      ConstraintLayout twoImage, ImageView twoImagesFirst,
      ImageView twoImagesSecond, TextView videoDurationFirstTv,
      TextView videoDurationFourthFirst, TextView videoDurationFourthFour,
      TextView videoDurationFourthSecond, TextView videoDurationFourthThird,
      TextView videoDurationSecondFirstTv, TextView videoDurationSecondSecondTv,
      TextView videoDurationThirdFirstTv, TextView videoDurationThirdSecondTv,
      TextView videoDurationThirdThreeTv) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored as given; the fields are final, so the references cannot change
    // after construction.
    this.FirstImageThree = FirstImageThree;
    this.addlocationTextView = addlocationTextView;
    this.appBar = appBar;
    this.countTextView = countTextView;
    this.firstImageFourth = firstImageFourth;
    this.firstImageView = firstImageView;
    this.fourImages = fourImages;
    this.fourthImagesFourth = fourthImagesFourth;
    this.headlineEt = headlineEt;
    this.imageViewProfile = imageViewProfile;
    this.isVideoEnableFourthFirstImage = isVideoEnableFourthFirstImage;
    this.isVideoEnableFourthFourImage = isVideoEnableFourthFourImage;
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
    this.thirdImageFourth = thirdImageFourth;
    this.thirdImageThree = thirdImageThree;
    this.threeImages = threeImages;
    this.twoImage = twoImage;
    this.twoImagesFirst = twoImagesFirst;
    this.twoImagesSecond = twoImagesSecond;
    this.videoDurationFirstTv = videoDurationFirstTv;
    this.videoDurationFourthFirst = videoDurationFourthFirst;
    this.videoDurationFourthFour = videoDurationFourthFour;
    this.videoDurationFourthSecond = videoDurationFourthSecond;
    this.videoDurationFourthThird = videoDurationFourthThird;
    this.videoDurationSecondFirstTv = videoDurationSecondFirstTv;
    this.videoDurationSecondSecondTv = videoDurationSecondSecondTv;
    this.videoDurationThirdFirstTv = videoDurationThirdFirstTv;
    this.videoDurationThirdSecondTv = videoDurationThirdSecondTv;
    this.videoDurationThirdThreeTv = videoDurationThirdThreeTv;
  }

  @NonNull
  public static ActivityUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUpdatePostBinding>inflateInternal(inflater, R.layout.activity_update_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityUpdatePostBinding>inflateInternal(inflater, R.layout.activity_update_post, null, false, component);
  }

  public static ActivityUpdatePostBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_update_post layout; the result is cast to this
    // type.
    return (ActivityUpdatePostBinding)bind(component, view, R.layout.activity_update_post);
  }
}
