/*
 * Holds the editor's ten views as final fields that are filled once at construction. Offers
 * factories that inflate image_editor_view or wrap a view already inflated from it. There are no
 * bindable variables, so callers work with the fields directly to attach listeners, adapters and
 * content. Each field is non-null because the implementation casts it from a slot that mapBindings
 * filled by view id.
 */
package com.dalnelin.customui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.customui.R;
import com.dalnelin.customui.colorpickerseekbar.SeekBarColorPicker;
import com.dalnelin.customui.drawing.DrawingView;

/**
 * Views of image_editor_view, the editor that EditorView inflates into itself.
 */
public abstract class ImageEditorViewBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button done;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView layoutFilter;

  @NonNull
  public final FrameLayout layoutSticker;

  @NonNull
  public final FrameLayout layoutText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBarColorPicker seekbarColor;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical order of the fields, not in the order of the binding slots;
   * the implementation casts each one from its slot index.
   */
  protected ImageEditorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button done,
      DrawingView drawingView,
      EditText etText,
      RecyclerView layoutFilter,
      FrameLayout layoutSticker,
      FrameLayout layoutText,
      RecyclerView recyclerView,
      SeekBarColorPicker seekbarColor,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.done = done;
    this.drawingView = drawingView;
    this.etText = etText;
    this.layoutFilter = layoutFilter;
    this.layoutSticker = layoutSticker;
    this.layoutText = layoutText;
    this.recyclerView = recyclerView;
    this.seekbarColor = seekbarColor;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImageEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot true adds the editor to it directly; this overload uses
    // the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageEditorViewBinding>inflateInternal(inflater, R.layout.image_editor_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ImageEditorViewBinding>inflateInternal(inflater, R.layout.image_editor_view, null, false, component);
  }

  public static ImageEditorViewBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from image_editor_view, or the cast of the result
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageEditorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageEditorViewBinding)bind(component, view, R.layout.image_editor_view);
  }
}
