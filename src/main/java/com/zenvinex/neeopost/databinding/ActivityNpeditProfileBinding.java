/*
 * Holds typed references to the views of the activity_npedit_profile layout: two text inputs, a
 * round profile image, two labels, a toolbar and the ConstraintLayout that contains them. It also
 * offers static factories that create such a binding. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the matching overload. That overload hands
 * R.layout.activity_npedit_profile to ViewDataBinding.inflateInternal or to the base bind, and the
 * library builds the concrete subclass, which fills the final fields through the protected
 * constructor. Callers read the fields directly instead of looking views up by id.
 */
package com.zenvinex.neeopost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvinex.neeopost.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNpeditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views come in already resolved from the inflated hierarchy and are stored as they are.
   * _localFieldCount goes to the base class unchanged; ActivityNpeditProfileBindingImpl passes 0
   * because it observes no variables.
   */
  protected ActivityNpeditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextDescription, EditText editTextName, CircleImageView imageViewProfile,
      ConstraintLayout parentLayout, TextView textView1, TextView textView2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextDescription = editTextDescription;
    this.editTextName = editTextName;
    this.imageViewProfile = imageViewProfile;
    this.parentLayout = parentLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated hierarchy is added to root. With
   * false, root only supplies layout parameters and the hierarchy stays detached.
   */
  @NonNull
  public static ActivityNpeditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npedit_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNpeditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNpeditProfileBinding>inflateInternal(inflater, R.layout.activity_npedit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
   * anything. The caller then places it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityNpeditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_npedit_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNpeditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNpeditProfileBinding>inflateInternal(inflater, R.layout.activity_npedit_profile, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_npedit_profile, so the layout is
   * not inflated a second time.
   */
  public static ActivityNpeditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNpeditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for the view. The cast narrows
    // the base-class result to this type.
    return (ActivityNpeditProfileBinding)bind(component, view, R.layout.activity_npedit_profile);
  }
}
