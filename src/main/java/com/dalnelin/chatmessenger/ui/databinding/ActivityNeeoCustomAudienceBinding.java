package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.customkotlin.rangeseekbar.RangeSeekBar;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityNeeoCustomAudienceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAudienceName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RangeSeekBar sbRange;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEstimateReach;

  @NonNull
  public final TextView tvLocationExcluded;

  @NonNull
  public final TextView tvLocationIncluded;

  @NonNull
  public final TextView tvSave;

  protected ActivityNeeoCustomAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAudienceName, ProgressBar progressBar, RadioGroup radioGroup, RadioButton rbAll, RadioButton rbFemale, RadioButton rbMale, RangeSeekBar sbRange, Toolbar toolbar, TextView tvEstimateReach, TextView tvLocationExcluded, TextView tvLocationIncluded, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAudienceName = etAudienceName;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.sbRange = sbRange;
    this.toolbar = toolbar;
    this.tvEstimateReach = tvEstimateReach;
    this.tvLocationExcluded = tvLocationExcluded;
    this.tvLocationIncluded = tvLocationIncluded;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityNeeoCustomAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_custom_audience, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoCustomAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoCustomAudienceBinding>inflateInternal(inflater, R.layout.activity_neeo_custom_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoCustomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_neeo_custom_audience, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoCustomAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoCustomAudienceBinding>inflateInternal(inflater, R.layout.activity_neeo_custom_audience, null, false, component);
  }

  public static ActivityNeeoCustomAudienceBinding bind(@NonNull View view) {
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
  public static ActivityNeeoCustomAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNeeoCustomAudienceBinding)bind(component, view, R.layout.activity_neeo_custom_audience);
  }
}
