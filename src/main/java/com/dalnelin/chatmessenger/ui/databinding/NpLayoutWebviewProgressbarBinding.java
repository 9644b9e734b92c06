/*
 * Gives typed access to the WebView and ProgressBar of np_layout_webview_progressbar, and offers
 * factories that inflate that layout or wrap an existing instance. Each factory reaches
 * ViewDataBinding, which inflates or binds and returns the subclass that has found both views. The
 * code only holds references to the views: it loads no page and shows no progress.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class NpLayoutWebviewProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * progressBar comes before webview because parameters follow the sorted field names; the two
   * types differ, so a swap would not compile.
   */
  protected NpLayoutWebviewProgressbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static NpLayoutWebviewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpLayoutWebviewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true, the inflated view is added to root; with
    // false, root only shapes the layout params.
    return ViewDataBinding.<NpLayoutWebviewProgressbarBinding>inflateInternal(inflater, R.layout.np_layout_webview_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static NpLayoutWebviewProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpLayoutWebviewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<NpLayoutWebviewProgressbarBinding>inflateInternal(inflater, R.layout.np_layout_webview_progressbar, null, false, component);
  }

  public static NpLayoutWebviewProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpLayoutWebviewProgressbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so the view should be the root of this
    // layout.
    return (NpLayoutWebviewProgressbarBinding)bind(component, view, R.layout.np_layout_webview_progressbar);
  }
}
