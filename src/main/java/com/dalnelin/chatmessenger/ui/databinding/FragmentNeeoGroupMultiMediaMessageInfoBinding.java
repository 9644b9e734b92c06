/*
 * Exposes the views of the group multimedia message-info layout as public final fields. A screen
 * can reach eight numbered image slots, each with a state icon and two text views, along with the
 * caption text, two background views, the header and two nested bindings. Every inflate and bind
 * entry point ends in the parent's inflateInternal or bind with the
 * fragment_neeo_group_multi_media_message_info layout id, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor fills the fields once and nothing
 * reassigns them.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnelin.chatmessenger.ui.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Instances come from a subclass such as FragmentNeeoGroupMultiMediaMessageInfoBindingImpl, which
 * maps the views and passes them to the protected constructor.
 */
public abstract class FragmentNeeoGroupMultiMediaMessageInfoBinding extends ViewDataBinding {
  @NonNull
  public final View chatBg;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final View meBg;

  @NonNull
  public final TextView meCaptionText;

  /**
   * This is a nested binding for an included layout rather than a view, and its root view is
   * reached through its own getRoot().
   */
  @NonNull
  public final InfoMessageMultiMedTimeLayoutBinding outgoingTimer;

  /**
   * The percentageInfo views are TextViews numbered 1 to 8, like img, state and uploadInfo, and no
   * array holds them, so code that touches all eight must name each field.
   */
  @NonNull
  public final TextView percentageInfo1;

  @NonNull
  public final TextView percentageInfo2;

  @NonNull
  public final TextView percentageInfo3;

  @NonNull
  public final TextView percentageInfo4;

  @NonNull
  public final TextView percentageInfo5;

  @NonNull
  public final TextView percentageInfo6;

  @NonNull
  public final TextView percentageInfo7;

  @NonNull
  public final TextView percentageInfo8;

  @NonNull
  public final ImageView state1;

  @NonNull
  public final ImageView state2;

  @NonNull
  public final ImageView state3;

  @NonNull
  public final ImageView state4;

  @NonNull
  public final ImageView state5;

  @NonNull
  public final ImageView state6;

  @NonNull
  public final ImageView state7;

  @NonNull
  public final ImageView state8;

  @NonNull
  public final TextView uploadInfo1;

  @NonNull
  public final TextView uploadInfo2;

  @NonNull
  public final TextView uploadInfo3;

  @NonNull
  public final TextView uploadInfo4;

  @NonNull
  public final TextView uploadInfo5;

  @NonNull
  public final TextView uploadInfo6;

  @NonNull
  public final TextView uploadInfo7;

  @NonNull
  public final TextView uploadInfo8;

  /**
   * This is a second nested binding; like outgoingTimer it is non-null and its views are reached
   * through its own fields.
   */
  @NonNull
  public final NeeoGroupMessageInfoDetailsViewBinding valuesView;

  /**
   * Parameters follow the field order and must line up exactly with the subclass's casts of the
   * bindings array. Swapping two arguments of the same type, such as img1 and img2, still compiles
   * but binds the wrong view. _localFieldCount is the number of observed fields the parent tracks.
   */
  protected FragmentNeeoGroupMultiMediaMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View chatBg, ConstraintLayout headerView, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView img7, ImageView img8, View meBg, TextView meCaptionText, InfoMessageMultiMedTimeLayoutBinding outgoingTimer, TextView percentageInfo1, TextView percentageInfo2, TextView percentageInfo3, TextView percentageInfo4, TextView percentageInfo5, TextView percentageInfo6, TextView percentageInfo7, TextView percentageInfo8, ImageView state1, ImageView state2, ImageView state3, ImageView state4, ImageView state5, ImageView state6, ImageView state7, ImageView state8, TextView uploadInfo1, TextView uploadInfo2, TextView uploadInfo3, TextView uploadInfo4, TextView uploadInfo5, TextView uploadInfo6, TextView uploadInfo7, TextView uploadInfo8, NeeoGroupMessageInfoDetailsViewBinding valuesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBg = chatBg;
    this.headerView = headerView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.meBg = meBg;
    this.meCaptionText = meCaptionText;
    this.outgoingTimer = outgoingTimer;
    this.percentageInfo1 = percentageInfo1;
    this.percentageInfo2 = percentageInfo2;
    this.percentageInfo3 = percentageInfo3;
    this.percentageInfo4 = percentageInfo4;
    this.percentageInfo5 = percentageInfo5;
    this.percentageInfo6 = percentageInfo6;
    this.percentageInfo7 = percentageInfo7;
    this.percentageInfo8 = percentageInfo8;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.state5 = state5;
    this.state6 = state6;
    this.state7 = state7;
    this.state8 = state8;
    this.uploadInfo1 = uploadInfo1;
    this.uploadInfo2 = uploadInfo2;
    this.uploadInfo3 = uploadInfo3;
    this.uploadInfo4 = uploadInfo4;
    this.uploadInfo5 = uploadInfo5;
    this.uploadInfo6 = uploadInfo6;
    this.uploadInfo7 = uploadInfo7;
    this.uploadInfo8 = uploadInfo8;
    this.valuesView = valuesView;
  }

  @NonNull
  public static FragmentNeeoGroupMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_multi_media_message_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds it to root only when attachToRoot is true, and
    // returns the binding typed by the generic argument.
    return ViewDataBinding.<FragmentNeeoGroupMultiMediaMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_multi_media_message_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNeeoGroupMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the two-argument overload passes null and false, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_multi_media_message_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNeeoGroupMultiMediaMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNeeoGroupMultiMediaMessageInfoBinding>inflateInternal(inflater, R.layout.fragment_neeo_group_multi_media_message_info, null, false, component);
  }

  public static FragmentNeeoGroupMultiMediaMessageInfoBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of creating one, and supplies the
    // default component the same way inflate does.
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
  public static FragmentNeeoGroupMultiMediaMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent bind is given this layout id, and the result is cast to this type, which assumes
    // the view was inflated from this layout.
    return (FragmentNeeoGroupMultiMediaMessageInfoBinding)bind(component, view, R.layout.fragment_neeo_group_multi_media_message_info);
  }
}
