package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

/**
 * Binding for neeo_contact_sub_detail: the media, files, links and audio tabs of the group and
 * channel details, the selection bar over the tabs, the list and its empty view.
 */
public abstract class NeeoContactSubDetailBinding extends ViewDataBinding {
  @NonNull
  public final NeeoContactDetailSelectionViewBinding ltSelectionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tlSubTabs;

  @NonNull
  public final LayoutEmptyViewScreenBinding vEmptyLayout;

  protected NeeoContactSubDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NeeoContactDetailSelectionViewBinding ltSelectionView, RecyclerView recyclerView, TabLayout tlSubTabs, LayoutEmptyViewScreenBinding vEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ltSelectionView = ltSelectionView;
    this.recyclerView = recyclerView;
    this.tlSubTabs = tlSubTabs;
    this.vEmptyLayout = vEmptyLayout;
  }

  @NonNull
  public static NeeoContactSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object.
   */
  @NonNull
  @Deprecated
  public static NeeoContactSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoContactSubDetailBinding>inflateInternal(inflater, R.layout.neeo_contact_sub_detail, root, attachToRoot, component);
  }

  @NonNull
  public static NeeoContactSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given DataBindingComponent, passed as Object, and no parent.
   */
  @NonNull
  @Deprecated
  public static NeeoContactSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoContactSubDetailBinding>inflateInternal(inflater, R.layout.neeo_contact_sub_detail, null, false, component);
  }

  public static NeeoContactSubDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated neeo_contact_sub_detail layout.
   */
  @Deprecated
  public static NeeoContactSubDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (NeeoContactSubDetailBinding)bind(component, view, R.layout.neeo_contact_sub_detail);
  }
}
