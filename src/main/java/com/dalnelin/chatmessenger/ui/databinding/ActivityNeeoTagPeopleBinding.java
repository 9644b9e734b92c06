/*
 * Declares the typed view holder for the activity_neeo_tag_people layout. The static inflate and
 * bind entry points pass the layout id to ViewDataBinding, which either builds the view tree or
 * walks an existing one and returns a subclass instance. That instance's final fields point at the
 * app bar, toolbar, title, search field, two progress bars and list. The overloads without a
 * component argument take DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * Object-typed versions, so every path ends in inflateInternal or bind.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoTagPeopleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views already located by the subclass and stores each one once; _localFieldCount goes
   * to the superclass unchanged.
   */
  protected ActivityNeeoTagPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ProgressBar bottomProgressbar, EditText etSearch,
      ProgressBar progressBar, RecyclerView recyclerView, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomProgressbar = bottomProgressbar;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNeeoTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoTagPeopleBinding>inflateInternal(inflater, R.layout.activity_neeo_tag_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoTagPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and gets no parent layout parameters.
    return ViewDataBinding.<ActivityNeeoTagPeopleBinding>inflateInternal(inflater, R.layout.activity_neeo_tag_people, null, false, component);
  }

  public static ActivityNeeoTagPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNeeoTagPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_neeo_tag_people layout, because the cast
    // relies on bind returning the binding built for that layout id.
    return (ActivityNeeoTagPeopleBinding)bind(component, view, R.layout.activity_neeo_tag_people);
  }
}
