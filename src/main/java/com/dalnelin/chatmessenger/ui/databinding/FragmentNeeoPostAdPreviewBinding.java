/*
 * Declares the typed view holder for the fragment_neeo_post_ad_preview layout, with one public
 * final field per view, each set once by the constructor. The static inflate methods build the
 * view tree from the layout resource, and the bind methods wrap a tree that was already inflated.
 * All of them hand the work to ViewDataBinding, and because this class is abstract the result is
 * always an instance of a subclass. Callers use the fields only after one of these factories
 * returns.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class FragmentNeeoPostAdPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 circleindicator;

  @NonNull
  public final ConstraintLayout fragmentHomeRoot;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView postItemComments;

  @NonNull
  public final TextView postItemDescription;

  @NonNull
  public final TextView postItemLikes;

  @NonNull
  public final TextView postItemLocation;

  @NonNull
  public final ImageView postItemMenu;

  @NonNull
  public final TextView postItemName;

  @NonNull
  public final TextView postItemPostTime;

  @NonNull
  public final TextView postItemPostViews;

  @NonNull
  public final TextView postItemShares;

  @NonNull
  public final TextView postItemTranslate;

  @NonNull
  public final SquircleImageView postItemUserImage;

  @NonNull
  public final ImageView postLikeIcon;

  @NonNull
  public final LinearLayout postLikesLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed only as View, so a caller needs a cast before using any subclass method on it.
   */
  @NonNull
  public final View view;

  /**
   * Receives views that the subclass has already resolved and stores them. _localFieldCount goes
   * to the base class, which sizes its table of observed fields with it.
   */
  protected FragmentNeeoPostAdPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 circleindicator, ConstraintLayout fragmentHomeRoot, ImageView fullscreen,
      TextView postItemComments, TextView postItemDescription, TextView postItemLikes,
      TextView postItemLocation, ImageView postItemMenu, TextView postItemName,
      TextView postItemPostTime, TextView postItemPostViews, TextView postItemShares,
      TextView postItemTranslate, SquircleImageView postItemUserImage, ImageView postLikeIcon,
      LinearLayout postLikesLayout, RecyclerView recyclerView, TextView tvCancel, TextView tvNext,
      View view) {
    // Java requires the base setup to run before the field stores. The base class keeps the root
    // view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleindicator = circleindicator;
    this.fragmentHomeRoot = fragmentHomeRoot;
    this.fullscreen = fullscreen;
    this.postItemComments = postItemComments;
    this.postItemDescription = postItemDescription;
    this.postItemLikes = postItemLikes;
    this.postItemLocation = postItemLocation;
    this.postItemMenu = postItemMenu;
    this.postItemName = postItemName;
    this.postItemPostTime = postItemPostTime;
    this.postItemPostViews = postItemPostViews;
    this.postItemShares = postItemShares;
    this.postItemTranslate = postItemTranslate;
    this.postItemUserImage = postItemUserImage;
    this.postLikeIcon = postLikeIcon;
    this.postLikesLayout = postLikesLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.view = view;
  }

  /**
   * Preferred entry point. It passes DataBindingUtil's default component, which is null unless one
   * was installed with setDefaultComponent.
   */
  @NonNull
  public static FragmentNeeoPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_neeo_post_ad_preview. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentNeeoPostAdPreviewBinding>inflateInternal(inflater, R.layout.fragment_neeo_post_ad_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to turn into
   * layout params until the caller attaches the view.
   */
  @NonNull
  public static FragmentNeeoPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoPostAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoPostAdPreviewBinding>inflateInternal(inflater, R.layout.fragment_neeo_post_ad_preview, null, false, component);
  }

  /**
   * Does not inflate anything. The view must be the root of a tree already inflated from this
   * layout, because the layout id passed below decides which binding is built.
   */
  public static FragmentNeeoPostAdPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoPostAdPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base type, which is why the cast is needed. It passes
    // the same layout id as inflate does.
    return (FragmentNeeoPostAdPreviewBinding)bind(component, view, R.layout.fragment_neeo_post_ad_preview);
  }
}
