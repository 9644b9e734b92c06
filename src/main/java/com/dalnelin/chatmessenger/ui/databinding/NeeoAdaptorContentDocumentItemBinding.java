/*
 * Abstract binding for one document row in the content picker. It exposes the root LinearLayout as
 * a field and holds the bound LocalDocumentFile in mData, which a subclass's setData writes. The
 * static inflate and bind overloads route to ViewDataBinding with the
 * neeo_adaptor_content_document_item layout id, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.LocalDocumentFile;

/**
 * Binding for neeo_adaptor_content_document_item: one document in the chat content picker. The
 * root is the public root field; data is the document shown.
 */
public abstract class NeeoAdaptorContentDocumentItemBinding extends ViewDataBinding {
  /**
   * A subclass passes the root view it mapped into slot 0 here, so this field and the binding's
   * own root view are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected LocalDocumentFile mData;

  protected NeeoAdaptorContentDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Kept abstract so callers can set the document without knowing the concrete class, which
   * decides how the value reaches the views.
   */
  public abstract void setData(@Nullable LocalDocumentFile data);

  @Nullable
  public LocalDocumentFile getData() {
    // Returns null until setData is called, and otherwise the value last set, even if the views
    // have not yet been rebound.
    return mData;
  }

  @NonNull
  public static NeeoAdaptorContentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorContentDocumentItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_content_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoAdaptorContentDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoAdaptorContentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoAdaptorContentDocumentItemBinding>inflateInternal(inflater, R.layout.neeo_adaptor_content_document_item, null, false, component);
  }

  public static NeeoAdaptorContentDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_adaptor_content_document_item layout.
   */
  @Deprecated
  public static NeeoAdaptorContentDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoAdaptorContentDocumentItemBinding)bind(component, view, R.layout.neeo_adaptor_content_document_item);
  }
}
