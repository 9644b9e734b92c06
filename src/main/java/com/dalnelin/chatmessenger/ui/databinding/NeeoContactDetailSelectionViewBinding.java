/*
 * Holds typed references to the selection bar's close, view, forward and delete icons and its
 * count text. It builds them by inflating the bar layout or by attaching to an inflated root. Each
 * overload without a component passes DataBindingUtil's default one to the overload that takes
 * one, which gives this layout id to ViewDataBinding. The bar's root LinearLayout has no field
 * here: NeeoContactDetailSelectionViewBindingImpl keeps it privately. In neeo_contact_sub_detail
 * the bar is included and reached through NeeoContactSubDetailBinding's ltSelectionView field.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Binding for neeo_contact_detail_selection_view: the bar shown in place of the tabs while shared
 * media are selected, with the count and the view, forward and delete actions. It starts hidden.
 */
public abstract class NeeoContactDetailSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseSelection;

  @NonNull
  public final ImageView ivDeleteSelection;

  @NonNull
  public final ImageView ivForwardSelection;

  @NonNull
  public final ImageView ivViewSelection;

  /**
   * The one text view in the bar, placed between the close icon and the action icons.
   */
  @NonNull
  public final TextView tvCountSelection;

  /**
   * NeeoContactDetailSelectionViewBindingImpl passes bindings[1], [5], [4], [3], [2] here. Its
   * slots follow the icons' order in the layout, not this alphabetical parameter order.
   */
  protected NeeoContactDetailSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseSelection, ImageView ivDeleteSelection, ImageView ivForwardSelection, ImageView ivViewSelection, TextView tvCountSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSelection = ivCloseSelection;
    this.ivDeleteSelection = ivDeleteSelection;
    this.ivForwardSelection = ivForwardSelection;
    this.ivViewSelection = ivViewSelection;
    this.tvCountSelection = tvCountSelection;
  }

  @NonNull
  public static NeeoContactDetailSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the bar to root only when attachToRoot is true. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailSelectionViewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactDetailSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the bar gets layout params only once it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactDetailSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoContactDetailSelectionViewBinding>inflateInternal(inflater, R.layout.neeo_contact_detail_selection_view, null, false, component);
  }

  public static NeeoContactDetailSelectionViewBinding bind(@NonNull View view) {
    // Wraps a bar already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_detail_selection_view layout.
   */
  @Deprecated
  public static NeeoContactDetailSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoContactDetailSelectionViewBinding)bind(component, view, R.layout.neeo_contact_detail_selection_view);
  }
}
