/*
 * Exposes the three views of the add-card layout: the Stripe CardInputWidget, a progress bar and a
 * toolbar. These are public final fields filled once by a subclass through the protected
 * constructor. The static inflate and bind methods produce a binding for
 * activity_neeo_add_stripe_card; the forms without a component pass the default component from
 * DataBindingUtil on to the deprecated overloads, which call the base class.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoAddStripeCardBinding extends ViewDataBinding {
  @NonNull
    public final com.stripe.android.view.CardInputWidget cardInputLayout;
  @NonNull
    public final ProgressBar progressbar;
  @NonNull
    public final Toolbar toolbar;
  /**
   * The subclass supplies the views already located and cast; the local field count goes to the
   * base class.
   */
  protected ActivityNeeoAddStripeCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull com.stripe.android.view.CardInputWidget cardInputLayout, @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputLayout = cardInputLayout;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ActivityNeeoAddStripeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNeeoAddStripeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNeeoAddStripeCardBinding>inflateInternal(inflater, R.layout.activity_neeo_add_stripe_card, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNeeoAddStripeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNeeoAddStripeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view stays detached.
    return ViewDataBinding.<ActivityNeeoAddStripeCardBinding>inflateInternal(inflater, R.layout.activity_neeo_add_stripe_card, null, false, component);
  }
  @NonNull
  public static ActivityNeeoAddStripeCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityNeeoAddStripeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityNeeoAddStripeCardBinding)bind(component, view, R.layout.activity_neeo_add_stripe_card);
  }
}
