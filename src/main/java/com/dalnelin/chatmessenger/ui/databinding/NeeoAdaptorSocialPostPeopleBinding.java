/*
 * Base type for the social-post people item: it holds the root ConstraintLayout, a CardView and
 * the avatar ImageView as public final fields, plus the bound UserModel. Every static inflate and
 * bind method resolves to ViewDataBinding with layout neeo_adaptor_social_post_people. The result
 * is cast to this type, and the concrete class in this package supplies setData and the view
 * updates.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.UserModel;

public abstract class NeeoAdaptorSocialPostPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView rootImageView;

  @NonNull
  public final ImageView searchUserIv;

  @Bindable
  protected UserModel mData;

  /**
   * The subclass passes in views it has already found by slot; _localFieldCount tells the base
   * class how many observable slots to keep.
   */
  protected NeeoAdaptorSocialPostPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, CardView rootImageView, ImageView searchUserIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rootImageView = rootImageView;
    this.searchUserIv = searchUserIv;
  }

  /**
   * The shown implementation registers the model for change callbacks and queues a rebind; a null
   * model sends a null URL to the image adaptor.
   */
  public abstract void setData(@Nullable UserModel data);

  @Nullable
  public UserModel getData() {
    return mData;
  }

  @NonNull
  public static NeeoAdaptorSocialPostPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorSocialPostPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<NeeoAdaptorSocialPostPeopleBinding>inflateInternal(inflater, R.layout.neeo_adaptor_social_post_people, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorSocialPostPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorSocialPostPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a container.
    return ViewDataBinding.<NeeoAdaptorSocialPostPeopleBinding>inflateInternal(inflater, R.layout.neeo_adaptor_social_post_people, null, false, component);
  }

  public static NeeoAdaptorSocialPostPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoAdaptorSocialPostPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of this layout.
    return (NeeoAdaptorSocialPostPeopleBinding)bind(component, view, R.layout.neeo_adaptor_social_post_people);
  }
}
