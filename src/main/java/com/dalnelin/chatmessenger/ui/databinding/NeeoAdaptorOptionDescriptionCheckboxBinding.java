/*
 * Typed binding for an option row with a checkbox. It holds final references to the checkbox and
 * to the description, image, title, customize and select views, plus a bindable NeeoOptionsModel.
 * Static inflate and bind factories build it from the checkbox option layout or wrap an existing
 * view. The concrete subclass implements setData and keeps the checkbox, title and description in
 * step with the model. Callers create an instance through a factory, call setData and read the
 * model back with getData.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.baseclasses.NeeoOptionsModel;
import com.dalnelin.chatmessenger.ui.R;

public abstract class NeeoAdaptorOptionDescriptionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelection;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvSelect;

  /**
   * Set only through the subclass's setData and returned by getData.
   */
  @Bindable
  protected NeeoOptionsModel mData;

  /**
   * Views arrive already cast by the subclass, in the order of its mapping array.
   */
  protected NeeoAdaptorOptionDescriptionCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelection, TextView description, ImageView imageView,
      TextView title, TextView tvCustomize, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelection = cbSelection;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
    this.tvCustomize = tvCustomize;
    this.tvSelect = tvSelect;
  }

  /**
   * The subclass also starts listening to the model, so later property changes on it refresh the
   * row.
   */
  public abstract void setData(@Nullable NeeoOptionsModel data);

  @Nullable
  public NeeoOptionsModel getData() {
    // Null until setData has been called.
    return mData;
  }

  @NonNull
  public static NeeoAdaptorOptionDescriptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorOptionDescriptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the checkbox option layout and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<NeeoAdaptorOptionDescriptionCheckboxBinding>inflateInternal(inflater, R.layout.neeo_adaptor_option_description_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorOptionDescriptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorOptionDescriptionCheckboxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<NeeoAdaptorOptionDescriptionCheckboxBinding>inflateInternal(inflater, R.layout.neeo_adaptor_option_description_checkbox, null, false, component);
  }

  @NonNull
  public static NeeoAdaptorOptionDescriptionCheckboxBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoAdaptorOptionDescriptionCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the checkbox option layout.
    return (NeeoAdaptorOptionDescriptionCheckboxBinding)bind(component, view, R.layout.neeo_adaptor_option_description_checkbox);
  }
}
