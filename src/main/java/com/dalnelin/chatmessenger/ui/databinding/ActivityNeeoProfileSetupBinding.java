/*
 * Gives typed access to every view with an id in the profile-setup layout, and holds the two
 * bindable values the layout reads: a name string and a SetupProfileViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_neeo_profile_setup, and the result is the subclass that implements the
 * abstract setters. The getters only return the last stored value. Writing mName or mViewModel
 * directly would therefore skip the dirty bit and the rebind that the subclass setters request.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.profilesetup.SetupProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNeeoProfileSetupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHorizentalBottom;

  @NonNull
  public final Guideline glHorizentalTop;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glRight6;

  @NonNull
  public final Button profileSetupBtnContinue;

  @NonNull
  public final EditText profileSetupEtName;

  @NonNull
  public final CircleImageView profileSetupIvSelectImage;

  @NonNull
  public final ImageView profileSetupIvSelectImageHolder;

  @NonNull
  public final TextView profileSetupNameChar;

  @NonNull
  public final TextView profileSetupTvContent;

  @NonNull
  public final TextView profileSetupTvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the last value passed to setName, or null until one is set. The subclass reads it on
   * each binding pass to fill the name EditText.
   */
  @Bindable
  protected String mName;

  /**
   * Holds the last value passed to setViewModel. While it is null, the first binding pass still
   * hands null to the image adapter.
   */
  @Bindable
  protected SetupProfileViewModel mViewModel;

  /**
   * Only the subclass calls this, with each view already found and cast. That subclass passes 0
   * for _localFieldCount, so no observable fields are watched.
   */
  protected ActivityNeeoProfileSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glHorizentalBottom, Guideline glHorizentalTop,
      Guideline glLeft, Guideline glRight, Guideline glRight6, Button profileSetupBtnContinue,
      EditText profileSetupEtName, CircleImageView profileSetupIvSelectImage,
      ImageView profileSetupIvSelectImageHolder, TextView profileSetupNameChar,
      TextView profileSetupTvContent, TextView profileSetupTvTitle, TextView tvName, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHorizentalBottom = glHorizentalBottom;
    this.glHorizentalTop = glHorizentalTop;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glRight6 = glRight6;
    this.profileSetupBtnContinue = profileSetupBtnContinue;
    this.profileSetupEtName = profileSetupEtName;
    this.profileSetupIvSelectImage = profileSetupIvSelectImage;
    this.profileSetupIvSelectImageHolder = profileSetupIvSelectImageHolder;
    this.profileSetupNameChar = profileSetupNameChar;
    this.profileSetupTvContent = profileSetupTvContent;
    this.profileSetupTvTitle = profileSetupTvTitle;
    this.tvName = tvName;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit and schedules a rebind of the
   * name field.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setViewModel(@Nullable SetupProfileViewModel viewModel);

  @Nullable
  public SetupProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNeeoProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When root is null, attachToRoot has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this one layout id, and ViewDataBinding picks the matching binding class for it.
    return ViewDataBinding.<ActivityNeeoProfileSetupBinding>inflateInternal(inflater, R.layout.activity_neeo_profile_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to its window or parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoProfileSetupBinding>inflateInternal(inflater, R.layout.activity_neeo_profile_setup, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, such as one set with setContentView,
   * instead of inflating a new one.
   */
  public static ActivityNeeoProfileSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoProfileSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_neeo_profile_setup, because
    // the binding class is chosen from that layout id.
    return (ActivityNeeoProfileSetupBinding)bind(component, view, R.layout.activity_neeo_profile_setup);
  }
}
