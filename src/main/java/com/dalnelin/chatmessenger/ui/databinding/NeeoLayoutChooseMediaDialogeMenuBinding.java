/*
 * Gives typed access to the views of the neeo_layout_choose_media_dialoge_menu layout: a
 * LinearLayout root, a title TextView and a Material NavigationView. Instances come either from
 * the inflate overloads or from bind on an existing view. In both cases ViewDataBinding creates
 * the concrete subclass, which fills the three final fields through the protected constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoLayoutChooseMediaDialogeMenuBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView neeoLayoutDialogTitle;

  /**
   * The layout's root view; the subclass fills it from slot 0, the same view the binding was built
   * on.
   */
  @NonNull
  public final LinearLayout root;

  protected NeeoLayoutChooseMediaDialogeMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationView navigationView, TextView neeoLayoutDialogTitle,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.neeoLayoutDialogTitle = neeoLayoutDialogTitle;
    this.root = root;
  }

  @NonNull
  public static NeeoLayoutChooseMediaDialogeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the other overloads forward to them
   * with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static NeeoLayoutChooseMediaDialogeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoLayoutChooseMediaDialogeMenuBinding>inflateInternal(inflater, R.layout.neeo_layout_choose_media_dialoge_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static NeeoLayoutChooseMediaDialogeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NeeoLayoutChooseMediaDialogeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoLayoutChooseMediaDialogeMenuBinding>inflateInternal(inflater, R.layout.neeo_layout_choose_media_dialoge_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static NeeoLayoutChooseMediaDialogeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoLayoutChooseMediaDialogeMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NeeoLayoutChooseMediaDialogeMenuBinding)bind(component, view, R.layout.neeo_layout_choose_media_dialoge_menu);
  }
}
