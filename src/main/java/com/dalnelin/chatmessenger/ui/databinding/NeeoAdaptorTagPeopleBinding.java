/*
 * Base type for the tag-people item layout. It exposes the CheckBox, the root ConstraintLayout,
 * the SquircleImageView avatar and two TextViews for name and location, plus the bound UserModel.
 * The static inflate and bind methods forward to ViewDataBinding with layout
 * neeo_adaptor_tag_people. The concrete subclass in this package fills the views from the model
 * once setData is called.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class NeeoAdaptorTagPeopleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SquircleImageView searchUserIv;

  @NonNull
  public final TextView searchUserTvLocation;

  @NonNull
  public final TextView searchUserTvName;

  @Bindable
  protected UserModel mData;

  /**
   * The argument order must match the casts in the subclass constructor, which supplies the views
   * by slot index.
   */
  protected NeeoAdaptorTagPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout root, SquircleImageView searchUserIv,
      TextView searchUserTvLocation, TextView searchUserTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.root = root;
    this.searchUserIv = searchUserIv;
    this.searchUserTvLocation = searchUserTvLocation;
    this.searchUserTvName = searchUserTvName;
  }

  /**
   * A null model means the name, location and avatar bindings receive null values on the next
   * bind.
   */
  public abstract void setData(@Nullable UserModel data);

  @Nullable
  public UserModel getData() {
    return mData;
  }

  @NonNull
  public static NeeoAdaptorTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated row is added to root or only sized by it.
    return ViewDataBinding.<NeeoAdaptorTagPeopleBinding>inflateInternal(inflater, R.layout.neeo_adaptor_tag_people, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorTagPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoAdaptorTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root itself.
    return ViewDataBinding.<NeeoAdaptorTagPeopleBinding>inflateInternal(inflater, R.layout.neeo_adaptor_tag_people, null, false, component);
  }

  public static NeeoAdaptorTagPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoAdaptorTagPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of this layout.
    return (NeeoAdaptorTagPeopleBinding)bind(component, view, R.layout.neeo_adaptor_tag_people);
  }
}
