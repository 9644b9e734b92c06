/*
 * Declares the typed handle for the gallery-picker layout: final fields for its app bar, toolbar,
 * header, buttons, photo and video preview, folder label, crop control and image list, plus one
 * bindable view-model variable. Subclasses pass already-mapped views into the protected
 * constructor and implement setFromGallery. The static inflate and bind methods are the entry
 * points; each short form fills in the default binding component and then reaches inflateInternal
 * or bind with R.layout.fragment_images_from_gallery, which picks the concrete binding for that
 * layout.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.PhotoFromGalleryViewModel;

public abstract class FragmentImagesFromGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cropImage;

  @NonNull
  public final ImageView framePhotoIv;

  @NonNull
  public final PlayerView frameVideoView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView mediaDirectory;

  @NonNull
  public final Toolbar mytoolbar;

  @NonNull
  public final TextView nextBtn;

  /**
   * Holds the value given to setFromGallery; getFromGallery returns null until that setter has
   * been called.
   */
  @Bindable
  protected PhotoFromGalleryViewModel mFromGallery;

  /**
   * Only assigns: the views arrive already cast from the mapped array, and _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected FragmentImagesFromGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backBtn, ImageView cropImage,
      ImageView framePhotoIv, PlayerView frameVideoView, RelativeLayout header,
      RecyclerView imagesRecyclerView, TextView mediaDirectory, Toolbar mytoolbar,
      TextView nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.cropImage = cropImage;
    this.framePhotoIv = framePhotoIv;
    this.frameVideoView = frameVideoView;
    this.header = header;
    this.imagesRecyclerView = imagesRecyclerView;
    this.mediaDirectory = mediaDirectory;
    this.mytoolbar = mytoolbar;
    this.nextBtn = nextBtn;
  }

  /**
   * Left to the concrete binding, which decides what setting the view model does beyond storing
   * it.
   */
  public abstract void setFromGallery(@Nullable PhotoFromGalleryViewModel fromGallery);

  @Nullable
  public PhotoFromGalleryViewModel getFromGallery() {
    return mFromGallery;
  }

  @NonNull
  public static FragmentImagesFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil as the default, or null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagesFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return ViewDataBinding.<FragmentImagesFromGalleryBinding>inflateInternal(inflater, R.layout.fragment_images_from_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagesFromGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so no parent is involved at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagesFromGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentImagesFromGalleryBinding>inflateInternal(inflater, R.layout.fragment_images_from_gallery, null, false, component);
  }

  public static FragmentImagesFromGalleryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagesFromGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; the cast relies on
    // view having been inflated from fragment_images_from_gallery.
    return (FragmentImagesFromGalleryBinding)bind(component, view, R.layout.fragment_images_from_gallery);
  }
}
