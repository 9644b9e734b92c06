/*
 * Exposes the views of the restore-backup layout as typed final fields, and holds three nullable
 * strings (account, date and size) that a concrete subclass pushes into text views. Callers get an
 * instance from the static inflate or bind factories. All of them resolve to the
 * activity_neeo_restore_backup layout and hand the work to the data binding runtime. The setters
 * are abstract: the subclass stores the value and schedules a rebind. The getters here only return
 * the last stored value.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;

public abstract class ActivityNeeoRestoreBackupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView restoreBackupAccount;

  @NonNull
  public final Button restoreBackupBtnRestore;

  @NonNull
  public final Button restoreBackupBtnSkip;

  @NonNull
  public final LinearLayout restoreBackupContent;

  @NonNull
  public final TextView restoreBackupDate;

  @NonNull
  public final ImageView restoreBackupLogo;

  @NonNull
  public final TextView restoreBackupSize;

  @NonNull
  public final TextView restoreBackupText;

  @NonNull
  public final TextView restoreBackupTitle;

  /**
   * Backing values for the three bindable properties. They stay null until a setter runs, and the
   * getters below return them unchanged.
   */
  @Bindable
  protected String mAccount;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mSize;

  /**
   * Receives views the subclass has already located and stores each argument as is. The parameter
   * order must match the order the subclass passes them in, or fields end up holding the wrong
   * views.
   */
  protected ActivityNeeoRestoreBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView restoreBackupAccount,
      Button restoreBackupBtnRestore, Button restoreBackupBtnSkip,
      LinearLayout restoreBackupContent, TextView restoreBackupDate, ImageView restoreBackupLogo,
      TextView restoreBackupSize, TextView restoreBackupText, TextView restoreBackupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.restoreBackupAccount = restoreBackupAccount;
    this.restoreBackupBtnRestore = restoreBackupBtnRestore;
    this.restoreBackupBtnSkip = restoreBackupBtnSkip;
    this.restoreBackupContent = restoreBackupContent;
    this.restoreBackupDate = restoreBackupDate;
    this.restoreBackupLogo = restoreBackupLogo;
    this.restoreBackupSize = restoreBackupSize;
    this.restoreBackupText = restoreBackupText;
    this.restoreBackupTitle = restoreBackupTitle;
  }

  /**
   * Only declared here; the subclass stores the value in mDate and marks the date text for
   * rebinding.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static ActivityNeeoRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoRestoreBackupBinding>inflateInternal(inflater, R.layout.activity_neeo_restore_backup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityNeeoRestoreBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoRestoreBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNeeoRestoreBackupBinding>inflateInternal(inflater, R.layout.activity_neeo_restore_backup, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNeeoRestoreBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoRestoreBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_neeo_restore_backup.
    return (ActivityNeeoRestoreBackupBinding)bind(component, view, R.layout.activity_neeo_restore_backup);
  }
}
