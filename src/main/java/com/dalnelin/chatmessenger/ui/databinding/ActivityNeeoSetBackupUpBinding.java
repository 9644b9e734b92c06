/*
 * Exposes the views of the backup settings layout as typed final fields. These are the account
 * email text and its container, a frequency radio group with four radio buttons, a video switch, a
 * media size label, top and bottom sections, and a toolbar. It declares no bindable variables. The
 * static inflate and bind factories all resolve to the activity_neeo_set_backup_up layout and hand
 * the work to the data binding runtime, which returns the binding typed as this class.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoSetBackupUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView backUpEmail;

  @NonNull
  public final RadioGroup backUpFrequency;

  @NonNull
  public final LinearLayout backupEmailAdd;

  @NonNull
  public final RadioButton daily;

  @NonNull
  public final SwitchCompat isVideoDownloaded;

  @NonNull
  public final TextView mediaSize;

  @NonNull
  public final RadioButton monthly;

  @NonNull
  public final RadioButton never;

  @NonNull
  public final LinearLayout setupBackupBottomView;

  @NonNull
  public final LinearLayout setupBackupTopView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton weekly;

  /**
   * Each view arrives already located by the caller and is stored unchanged. A subclass must pass
   * the twelve views in exactly this parameter order, or fields end up holding the wrong views,
   * for example daily and weekly swapped.
   */
  protected ActivityNeeoSetBackupUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backUpEmail, RadioGroup backUpFrequency,
      LinearLayout backupEmailAdd, RadioButton daily, SwitchCompat isVideoDownloaded,
      TextView mediaSize, RadioButton monthly, RadioButton never,
      LinearLayout setupBackupBottomView, LinearLayout setupBackupTopView, Toolbar toolbar,
      RadioButton weekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backUpEmail = backUpEmail;
    this.backUpFrequency = backUpFrequency;
    this.backupEmailAdd = backupEmailAdd;
    this.daily = daily;
    this.isVideoDownloaded = isVideoDownloaded;
    this.mediaSize = mediaSize;
    this.monthly = monthly;
    this.never = never;
    this.setupBackupBottomView = setupBackupBottomView;
    this.setupBackupTopView = setupBackupTopView;
    this.toolbar = toolbar;
    this.weekly = weekly;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated root view is added to root.
   */
  @NonNull
  public static ActivityNeeoSetBackupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload supplies it from
   * DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ActivityNeeoSetBackupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoSetBackupUpBinding>inflateInternal(inflater, R.layout.activity_neeo_set_backup_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoSetBackupUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSetBackupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<ActivityNeeoSetBackupUpBinding>inflateInternal(inflater, R.layout.activity_neeo_set_backup_up, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ActivityNeeoSetBackupUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoSetBackupUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_neeo_set_backup_up.
    return (ActivityNeeoSetBackupUpBinding)bind(component, view, R.layout.activity_neeo_set_backup_up);
  }
}
