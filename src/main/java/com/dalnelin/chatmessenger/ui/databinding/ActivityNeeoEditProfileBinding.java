/*
 * Typed binding for the activity_neeo_edit_profile layout. It holds the form's views (edit fields,
 * a gender radio group with two buttons, a user image, a toolbar, labels and a save button) plus
 * two bindable inputs, a timestamp string and a UserModel. Callers set those inputs through the
 * abstract setters; the subclass implements them to flag dirty views and schedule a rebind. The
 * getters only read back the protected fields. Inflation and binding go through overloads that end
 * in ViewDataBinding calls keyed by this layout id.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class ActivityNeeoEditProfileBinding extends ViewDataBinding {
  /**
   * Final, non-null view references, each set once in the constructor from the subclass's lookup.
   */
  @NonNull
  public final Button editProfileBtnSave;

  @NonNull
  public final EditText editProfileEtDescription;

  @NonNull
  public final EditText editProfileEtDob;

  @NonNull
  public final EditText editProfileEtEmail;

  @NonNull
  public final EditText editProfileEtUserName;

  @NonNull
  public final RadioGroup editProfileGenderGroup;

  @NonNull
  public final SquircleImageView editProfileIvUserImage;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final TextView editProfileTvTxtGender;

  @NonNull
  public final TextView editProfileTvUserName;

  @NonNull
  public final TextView editProfileTvUserUid;

  /**
   * The two radio buttons are passed, together with the group, to the gender adapter in the
   * subclass.
   */
  @NonNull
  public final RadioButton editprofilerbfemale;

  @NonNull
  public final RadioButton editprofilerbmale;

  @NonNull
  public final TextView tvWordCount;

  /**
   * The subclass reads this value when it loads the user image. Write it only through
   * setTimestamp, because assigning the field schedules no rebind.
   */
  @Bindable
  protected String mTimestamp;

  /**
   * The observed model. setData registers it so that its property changes reach the binding, and
   * assigning the field directly would skip that registration.
   */
  @Bindable
  protected UserModel mData;

  protected ActivityNeeoEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button editProfileBtnSave, EditText editProfileEtDescription,
      EditText editProfileEtDob, EditText editProfileEtEmail, EditText editProfileEtUserName,
      RadioGroup editProfileGenderGroup, SquircleImageView editProfileIvUserImage,
      Toolbar editProfileToolbar, TextView editProfileTvTxtGender, TextView editProfileTvUserName,
      TextView editProfileTvUserUid, RadioButton editprofilerbfemale,
      RadioButton editprofilerbmale, TextView tvWordCount) {
    // The subclass passes 1 here, reserving one slot for watching the UserModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileBtnSave = editProfileBtnSave;
    this.editProfileEtDescription = editProfileEtDescription;
    this.editProfileEtDob = editProfileEtDob;
    this.editProfileEtEmail = editProfileEtEmail;
    this.editProfileEtUserName = editProfileEtUserName;
    this.editProfileGenderGroup = editProfileGenderGroup;
    this.editProfileIvUserImage = editProfileIvUserImage;
    this.editProfileToolbar = editProfileToolbar;
    this.editProfileTvTxtGender = editProfileTvTxtGender;
    this.editProfileTvUserName = editProfileTvUserName;
    this.editProfileTvUserUid = editProfileTvUserUid;
    this.editprofilerbfemale = editprofilerbfemale;
    this.editprofilerbmale = editprofilerbmale;
    this.tvWordCount = tvWordCount;
  }

  /**
   * The subclass implements this to store the value, set its dirty bit, notify listeners and
   * request a rebind.
   */
  public abstract void setTimestamp(@Nullable String timestamp);

  @Nullable
  public String getTimestamp() {
    // Returns the last stored value, which is null until the setter has run.
    return mTimestamp;
  }

  /**
   * The subclass also registers the new model for change callbacks before storing it.
   */
  public abstract void setData(@Nullable UserModel data);

  @Nullable
  public UserModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityNeeoEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeeoEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent; attachToRoot decides whether the root is added to that
    // parent.
    return ViewDataBinding.<ActivityNeeoEditProfileBinding>inflateInternal(inflater, R.layout.activity_neeo_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeeoEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivityNeeoEditProfileBinding>inflateInternal(inflater, R.layout.activity_neeo_edit_profile, null, false, component);
  }

  public static ActivityNeeoEditProfileBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNeeoEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates. The cast holds only for a view
    // from this layout.
    return (ActivityNeeoEditProfileBinding)bind(component, view, R.layout.activity_neeo_edit_profile);
  }
}
