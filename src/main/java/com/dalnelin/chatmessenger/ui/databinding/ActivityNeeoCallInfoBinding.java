package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnelin.chatmessenger.ui.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoCallInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callTypeIcon;

  @NonNull
  public final TextView callTypeText;

  @NonNull
  public final TextView groupCallDate;

  @NonNull
  public final TextView groupCallDuration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userProfileIv;

  protected ActivityNeeoCallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView callTypeIcon, TextView callTypeText, TextView groupCallDate, TextView groupCallDuration, RecyclerView recyclerView, Toolbar toolbar, TextView userName, CircleImageView userProfileIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTypeIcon = callTypeIcon;
    this.callTypeText = callTypeText;
    this.groupCallDate = groupCallDate;
    this.groupCallDuration = groupCallDuration;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.userName = userName;
    this.userProfileIv = userProfileIv;
  }

  @NonNull
  public static ActivityNeeoCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_call_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoCallInfoBinding>inflateInternal(inflater, R.layout.activity_neeo_call_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_call_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoCallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoCallInfoBinding>inflateInternal(inflater, R.layout.activity_neeo_call_info, null, false, component);
  }

  public static ActivityNeeoCallInfoBinding bind(@NonNull View view) {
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
  public static ActivityNeeoCallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoCallInfoBinding)bind(component, view, R.layout.activity_neeo_call_info);
  }
}
