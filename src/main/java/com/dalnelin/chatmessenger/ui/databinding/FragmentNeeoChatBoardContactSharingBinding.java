/*
 * Declares typed handles for the contact-sharing screen's views and its bound
 * NeeoChatContactSharingModel variable. Static factories inflate
 * fragment_neeo_chat_board_contact_sharing or bind an existing view of it. The protected
 * constructor stores each view once in final fields. The model is held in mData, which a
 * subclass's setData writes and getData reads back. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by the layout id, using the default component unless one is passed.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;

public abstract class FragmentNeeoChatBoardContactSharingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutContactView;

  @NonNull
  public final TextView outTvNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView rootImageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @Bindable
  protected NeeoChatContactSharingModel mData;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass its views in
   * exactly this order, or the wrong view lands in each field.
   */
  protected FragmentNeeoChatBoardContactSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancel, Button btnSelect, EditText etSearch,
      Guideline guideLineLeft, Guideline guideLineRight, ImageView imageView,
      ConstraintLayout layoutContactView, TextView outTvNumber, RecyclerView recyclerView,
      CardView rootImageView, TextView tvName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.etSearch = etSearch;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.imageView = imageView;
    this.layoutContactView = layoutContactView;
    this.outTvNumber = outTvNumber;
    this.recyclerView = recyclerView;
    this.rootImageView = rootImageView;
    this.tvName = tvName;
    this.view = view;
  }

  /**
   * The subclass implements this to store the model, observe it and schedule a rebind.
   */
  public abstract void setData(@Nullable NeeoChatContactSharingModel data);

  @Nullable
  public NeeoChatContactSharingModel getData() {
    return mData;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, the tree is not added to
   * root.
   */
  @NonNull
  public static FragmentNeeoChatBoardContactSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoChatBoardContactSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChatBoardContactSharingBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_board_contact_sharing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: a null root and attachToRoot set to false.
   */
  @NonNull
  public static FragmentNeeoChatBoardContactSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNeeoChatBoardContactSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoChatBoardContactSharingBinding>inflateInternal(inflater, R.layout.fragment_neeo_chat_board_contact_sharing, null, false, component);
  }

  /**
   * The view must come from this layout, because the lookup is keyed by its id and the result is
   * cast to this type.
   */
  public static FragmentNeeoChatBoardContactSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component in place of the default.
   */
  @Deprecated
  public static FragmentNeeoChatBoardContactSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNeeoChatBoardContactSharingBinding)bind(component, view, R.layout.fragment_neeo_chat_board_contact_sharing);
  }
}
