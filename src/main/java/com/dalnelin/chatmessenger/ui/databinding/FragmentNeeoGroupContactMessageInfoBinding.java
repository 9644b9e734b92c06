/*
 * Gives typed access to the views of the fragment_neeo_group_contact_message_info layout and holds
 * its one bindable variable, a shared-contact model. Callers get an instance from an inflate
 * overload or from bind. Each of these passes this layout's resource id to ViewDataBinding, with
 * the default binding component unless one is supplied. A concrete subclass fills the final view
 * fields through the protected constructor and implements setData. The details panel is an
 * included layout, so its views are reached through the valuesView binding rather than as fields
 * here.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;

public abstract class FragmentNeeoGroupContactMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout outMessageMain;

  @NonNull
  public final CardView outRootImageView;

  @NonNull
  public final TextView outTvAction;

  @NonNull
  public final View outTvDate;

  @NonNull
  public final TextView outTvName;

  @NonNull
  public final TextView outTvNumber;

  @NonNull
  public final View outdummybackground;

  @NonNull
  public final View outline1;

  @NonNull
  public final View outline2;

  @NonNull
  public final TextView outtvforward;

  /**
   * Binding of the included details layout. The implementation invalidates it, rebinds it and
   * passes it the lifecycle owner together with this binding.
   */
  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * Backing field for the data variable. It is written by the implementation's setData and read by
   * getData, and stays null until setData is called.
   */
  @Bindable
  protected NeeoChatContactSharingModel mData;

  /**
   * Receives every view already located by the subclass. _localFieldCount tells the base how many
   * observed slots to track; the implementation passes 2, one for valuesView and one for the
   * model.
   */
  protected FragmentNeeoGroupContactMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout outMessageMain,
      CardView outRootImageView, TextView outTvAction, View outTvDate, TextView outTvName,
      TextView outTvNumber, View outdummybackground, View outline1, View outline2,
      TextView outtvforward, NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.outMessageMain = outMessageMain;
    this.outRootImageView = outRootImageView;
    this.outTvAction = outTvAction;
    this.outTvDate = outTvDate;
    this.outTvName = outTvName;
    this.outTvNumber = outTvNumber;
    this.outdummybackground = outdummybackground;
    this.outline1 = outline1;
    this.outline2 = outline2;
    this.outtvforward = outtvforward;
    this.valuesView = valuesView;
  }

  /**
   * Implemented by the concrete binding, which also observes the new model and schedules a rebind
   * rather than drawing at once.
   */
  public abstract void setData(@Nullable NeeoChatContactSharingModel data);

  @Nullable
  public NeeoChatContactSharingModel getData() {
    // Returns the model from the last setData call, or null if none has been set.
    return mData;
  }

  @NonNull
  public static FragmentNeeoGroupContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was installed through DataBindingUtil.setDefaultComponent; it is
    // null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNeeoGroupContactMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_contact_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupContactMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is inflated detached, so no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentNeeoGroupContactMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_contact_message_info, null, false, component);
  }

  public static FragmentNeeoGroupContactMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupContactMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from this layout; the cast depends on the base
    // finding a binding for this layout id.
    return (FragmentNeeoGroupContactMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_contact_message_info);
  }
}
