/*
 * Declares the typed view references of the group image message info layout and the static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * the fragment_neeo_group_image_message_info layout, and bind wraps a view already inflated from
 * that layout. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once by the protected
 * constructor, which a concrete subclass calls after locating each view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoGroupImageMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ConstraintLayout ltDetail;

  @NonNull
  public final View meBg;

  @NonNull
  public final TextView meCaptionText;

  @NonNull
  public final CardView outgoingContainer;

  @NonNull
  public final ImageView outgoingImage;

  /**
   * This included layout is exposed as its own binding rather than as a view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final NeeoOutgoingTimerWithBgBinding timerLayout;

  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The implementation in
   * this package passes 2, one per included binding.
   */
  protected FragmentNeeoGroupImageMessageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerView, ConstraintLayout ltDetail, View meBg,
      TextView meCaptionText, CardView outgoingContainer, ImageView outgoingImage,
      NeeoOutgoingTimerWithBgBinding timerLayout,
      NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ltDetail = ltDetail;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.outgoingContainer = outgoingContainer;
    this.outgoingImage = outgoingImage;
    this.timerLayout = timerLayout;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the app-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNeeoGroupImageMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_image_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNeeoGroupImageMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<FragmentNeeoGroupImageMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_image_message_info, null, false, component);
  }

  public static FragmentNeeoGroupImageMessageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNeeoGroupImageMessageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class build the binding for this layout; the result is
    // then cast to this type.
    return (FragmentNeeoGroupImageMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_image_message_info);
  }
}
