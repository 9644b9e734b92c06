/*
 * Exposes typed references to the views of the contact sharing item layout, one bindable variable
 * holding the shared contact model, and static factories that inflate or attach to that layout.
 * The views form mirrored out and in sets: a container, name and number texts, an image inside a
 * card, action and forward texts, and line and background views. The subclass receives the views
 * through the protected constructor and implements setData to store the model and schedule a
 * rebind, which fills the name, number and image views from it. getData returns whatever was last
 * stored, possibly null.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;

/**
 * Abstract: the factories return the concrete subclass built for this layout, and that subclass
 * supplies setData.
 */
public abstract class NeeoChatBoardContactItemBinding extends ViewDataBinding {
  public final View commentGuidelineTop;

  public final View dicussionGuideline;

  public final View frndDicussionGuideline;

  /**
   * Has no out prefix, but receives the same contact image as inImageView on every rebind.
   */
  public final ImageView imageView;

  public final View inCommentGuidelineTop;

  public final View inDummybackground;

  public final ImageView inImageView;

  public final View inLine1;

  public final View inLine2;

  public final Guideline inMessageGl;

  @NonNull
  public final ConstraintLayout inMessageMain;

  public final CardView inRootImageView;

  @NonNull
  public final TextView inTvAction;

  public final View inTvDate;

  public final TextView inTvName;

  @NonNull
  public final TextView inTvNumber;

  public final TextView inTvforward;

  public final View infoBanner;

  @NonNull
  public final ConstraintLayout mainLayout;

  public final Guideline outMessageGl;

  @NonNull
  public final ConstraintLayout outMessageMain;

  public final CardView outRootImageView;

  @NonNull
  public final TextView outTvAction;

  public final View outTvDate;

  public final TextView outTvName;

  public final TextView outTvNumber;

  public final View outdummybackground;

  public final View outline1;

  public final View outline2;

  public final TextView outtvforward;

  /**
   * Holds the model last passed to setData by reference; it is read each time the views are
   * refreshed and may be null.
   */
  @Bindable
  protected NeeoChatContactSharingModel mData;

  /**
   * The argument order must match the casts in the subclass constructor. Many neighbours share a
   * type (View, TextView, CardView), so a swap compiles but binds the wrong view. _localFieldCount
   * is the number of observable slots the base class tracks.
   */
  protected NeeoChatBoardContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commentGuidelineTop, View dicussionGuideline,
      View frndDicussionGuideline, ImageView imageView, View inCommentGuidelineTop,
      View inDummybackground, ImageView inImageView, View inLine1, View inLine2,
      Guideline inMessageGl, ConstraintLayout inMessageMain, CardView inRootImageView,
      TextView inTvAction, View inTvDate, TextView inTvName, TextView inTvNumber,
      TextView inTvforward, View infoBanner, ConstraintLayout mainLayout, Guideline outMessageGl,
      ConstraintLayout outMessageMain, CardView outRootImageView, TextView outTvAction,
      View outTvDate, TextView outTvName, TextView outTvNumber, View outdummybackground,
      View outline1, View outline2, TextView outtvforward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentGuidelineTop = commentGuidelineTop;
    this.dicussionGuideline = dicussionGuideline;
    this.frndDicussionGuideline = frndDicussionGuideline;
    this.imageView = imageView;
    this.inCommentGuidelineTop = inCommentGuidelineTop;
    this.inDummybackground = inDummybackground;
    this.inImageView = inImageView;
    this.inLine1 = inLine1;
    this.inLine2 = inLine2;
    this.inMessageGl = inMessageGl;
    this.inMessageMain = inMessageMain;
    this.inRootImageView = inRootImageView;
    this.inTvAction = inTvAction;
    this.inTvDate = inTvDate;
    this.inTvName = inTvName;
    this.inTvNumber = inTvNumber;
    this.inTvforward = inTvforward;
    this.infoBanner = infoBanner;
    this.mainLayout = mainLayout;
    this.outMessageGl = outMessageGl;
    this.outMessageMain = outMessageMain;
    this.outRootImageView = outRootImageView;
    this.outTvAction = outTvAction;
    this.outTvDate = outTvDate;
    this.outTvName = outTvName;
    this.outTvNumber = outTvNumber;
    this.outdummybackground = outdummybackground;
    this.outline1 = outline1;
    this.outline2 = outline2;
    this.outtvforward = outtvforward;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setData(@Nullable NeeoChatContactSharingModel Data);

  @Nullable
  public NeeoChatContactSharingModel getData() {
    return mData;
  }

  /**
   * Passes root and attachToRoot on to the inflater: with attachToRoot true the view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static NeeoChatBoardContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to binding adapters that need one and may be null; the concrete type comes
   * from the layout resource.
   */
  @Deprecated
  @NonNull
  public static NeeoChatBoardContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NeeoChatBoardContactItemBinding>inflateInternal(inflater, R.layout.neeo_chat_board_contact_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static NeeoChatBoardContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NeeoChatBoardContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeeoChatBoardContactItemBinding>inflateInternal(inflater, R.layout.neeo_chat_board_contact_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static NeeoChatBoardContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NeeoChatBoardContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (NeeoChatBoardContactItemBinding)bind(component, view, R.layout.neeo_chat_board_contact_item);
  }
}
