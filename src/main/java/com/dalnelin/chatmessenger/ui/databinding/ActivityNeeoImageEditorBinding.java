/*
 * Wraps a layout whose only view is the editor view, exposing it as a typed field and creating the
 * binding by inflating that layout or binding an existing view. The inflate and bind overloads end
 * in ViewDataBinding with this layout id, using the default binding component when none is given.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customui.editing.EditorView;

public abstract class ActivityNeeoImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditorView editorView;

  protected ActivityNeeoImageEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditorView editorView) {
    // The implementation passes 0 local fields; the editor view is also the layout root.
    super(_bindingComponent, _root, _localFieldCount);
    this.editorView = editorView;
  }

  @NonNull
  public static ActivityNeeoImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the editor view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the editor layout and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityNeeoImageEditorBinding>inflateInternal(inflater, R.layout.activity_neeo_image_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the editor view is returned detached for the caller to place.
    return ViewDataBinding.<ActivityNeeoImageEditorBinding>inflateInternal(inflater, R.layout.activity_neeo_image_editor, null, false, component);
  }

  public static ActivityNeeoImageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoImageEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the editor layout and casts the base class's result.
    return (ActivityNeeoImageEditorBinding)bind(component, view, R.layout.activity_neeo_image_editor);
  }
}
