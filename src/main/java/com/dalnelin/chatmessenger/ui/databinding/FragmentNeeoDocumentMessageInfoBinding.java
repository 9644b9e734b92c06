package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentNeeoDocumentMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delivedIcon;

  @NonNull
  public final TextView delivedTime;

  @NonNull
  public final TextView delivedTv;

  @NonNull
  public final Guideline detailGuideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivDocLogo;

  @NonNull
  public final TextView meDocName;

  @NonNull
  public final TextView meDocSize;

  @NonNull
  public final Guideline outgoingGuidline;

  @NonNull
  public final ImageView seenIcon;

  @NonNull
  public final TextView seenTime;

  @NonNull
  public final TextView seenTv;

  @NonNull
  public final NeeoOutgoingTimerBinding timerLayout;

  protected FragmentNeeoDocumentMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delivedIcon, TextView delivedTime, TextView delivedTv, Guideline detailGuideLine, View divider, ConstraintLayout headerView, ImageView ivDocLogo, TextView meDocName, TextView meDocSize, Guideline outgoingGuidline, ImageView seenIcon, TextView seenTime, TextView seenTv, NeeoOutgoingTimerBinding timerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delivedIcon = delivedIcon;
    this.delivedTime = delivedTime;
    this.delivedTv = delivedTv;
    this.detailGuideLine = detailGuideLine;
    this.divider = divider;
    this.headerView = headerView;
    this.ivDocLogo = ivDocLogo;
    this.meDocName = meDocName;
    this.meDocSize = meDocSize;
    this.outgoingGuidline = outgoingGuidline;
    this.seenIcon = seenIcon;
    this.seenTime = seenTime;
    this.seenTv = seenTv;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static FragmentNeeoDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_document_message_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoDocumentMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_document_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_document_message_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoDocumentMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoDocumentMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_document_message_info, null, false, component);
  }

  public static FragmentNeeoDocumentMessageInfoBinding bind(@NonNull View view) {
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
  public static FragmentNeeoDocumentMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNeeoDocumentMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_document_message_info);
  }
}
