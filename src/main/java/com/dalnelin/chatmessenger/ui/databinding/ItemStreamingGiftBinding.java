/*
 * Holds fixed references to the four child views of the item_streaming_gift layout, and creates
 * such a holder either by inflating that layout or by wrapping a view already inflated from it.
 * Every public factory ends in one of two ViewDataBinding helpers: inflateInternal for fresh
 * inflation, or bind for an existing view. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and never
 * reassigned, so one holder stays tied to one inflated tree.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

/**
 * Abstract, so callers get instances only through the static inflate and bind factories, never
 * through new.
 */
public abstract class ItemStreamingGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStreamingGift;

  @NonNull
  public final LinearLayout ltStreamingGiftItem;

  @NonNull
  public final TextView tvStreamingGiftCost;

  @NonNull
  public final TextView tvStreamingGiftName;

  protected ItemStreamingGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStreamingGift, LinearLayout ltStreamingGiftItem, TextView tvStreamingGiftCost,
      TextView tvStreamingGiftName) {
    // Java requires the superclass call first, so ViewDataBinding records the root view and
    // component before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStreamingGift = ivStreamingGift;
    this.ltStreamingGiftItem = ltStreamingGiftItem;
    this.tvStreamingGiftCost = tvStreamingGiftCost;
    this.tvStreamingGiftName = tvStreamingGiftName;
  }

  @NonNull
  public static ItemStreamingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself, which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStreamingGiftBinding>inflateInternal(inflater, R.layout.item_streaming_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStreamingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemStreamingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no layout
    // parameters taken from any parent.
    return ViewDataBinding.<ItemStreamingGiftBinding>inflateInternal(inflater, R.layout.item_streaming_gift, null, false, component);
  }

  public static ItemStreamingGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given DataBindingComponent, passed as Object.
   */
  @Deprecated
  public static ItemStreamingGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from item_streaming_gift, because the binding
    // is resolved by that layout id.
    return (ItemStreamingGiftBinding)bind(component, view, R.layout.item_streaming_gift);
  }
}
