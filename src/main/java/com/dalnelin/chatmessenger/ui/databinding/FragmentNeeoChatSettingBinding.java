/*
 * Declares typed handles for the chat-settings fragment layout: a card and text view for the
 * selected language, plus a settings list. Static inflate and bind entry points produce instances.
 * Overloads without a component take the default DataBindingComponent and forward to deprecated
 * overloads that accept an Object component, and those reach inflateInternal or bind with
 * R.layout.fragment_neeo_chat_setting. A subclass supplies the three views through the protected
 * constructor.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;

public abstract class FragmentNeeoChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewSelectedLanguage;

  @NonNull
  public final RecyclerView chatSettingRecyclerView;

  @NonNull
  public final TextView textViewSelectedLanguage;

  /**
   * Parameters appear in field-name order, and the subclass must pass its slots in this same
   * order.
   */
  protected FragmentNeeoChatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewSelectedLanguage, RecyclerView chatSettingRecyclerView,
      TextView textViewSelectedLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSelectedLanguage = cardViewSelectedLanguage;
    this.chatSettingRecyclerView = chatSettingRecyclerView;
    this.textViewSelectedLanguage = textViewSelectedLanguage;
  }

  @NonNull
  public static FragmentNeeoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so setting a new one affects only later
    // inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params when present, and it receives the view only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentNeeoChatSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentNeeoChatSettingBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_setting, null, false, component);
  }

  @NonNull
  public static FragmentNeeoChatSettingBinding bind(@NonNull View view) {
    // For views already inflated elsewhere, for example the view handed to a fragment's
    // onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentNeeoChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_neeo_chat_setting; the binding that comes back is cast
    // to this type.
    return (FragmentNeeoChatSettingBinding)bind(component, view, R.layout.fragment_neeo_chat_setting);
  }
}
