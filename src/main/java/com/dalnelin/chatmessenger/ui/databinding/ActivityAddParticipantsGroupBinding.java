package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityAddParticipantsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final LinearLayout layoutRequestPermission;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final RecyclerView selectedItems;

  protected ActivityAddParticipantsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, Button btnAllowPermission, RecyclerView contactsList, TextView doneBtn, LinearLayout layoutRequestPermission, TextView participantsCount, LinearLayout rootSearch, EditText searchView, RecyclerView selectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnAllowPermission = btnAllowPermission;
    this.contactsList = contactsList;
    this.doneBtn = doneBtn;
    this.layoutRequestPermission = layoutRequestPermission;
    this.participantsCount = participantsCount;
    this.rootSearch = rootSearch;
    this.searchView = searchView;
    this.selectedItems = selectedItems;
  }

  @NonNull
  public static ActivityAddParticipantsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_participants_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddParticipantsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParticipantsGroupBinding>inflateInternal(inflater, R.layout.activity_add_participants_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddParticipantsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_participants_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddParticipantsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParticipantsGroupBinding>inflateInternal(inflater, R.layout.activity_add_participants_group, null, false, component);
  }

  public static ActivityAddParticipantsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddParticipantsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddParticipantsGroupBinding)bind(component, view, R.layout.activity_add_participants_group);
  }
}
