/*
 * Holds typed references to the views of the host_controls layout and two bindable variables, a
 * StreamingBaseViewModel and a ControlsClickListener, that drive the layout's text, visibility and
 * clicks. Callers get an instance from one of the static inflate or bind methods, which resolve
 * R.layout.host_controls through ViewDataBinding and return the concrete subclass. The view
 * references are final and set once in the constructor. Setting either variable goes through the
 * abstract setters, whose implementation marks the binding dirty and requests a rebind, while the
 * getters only return the last stored value.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.TopFadingRecyclerView;
import com.dalnelin.videostreaming.ControlsClickListener;
import com.dalnelin.videostreaming.StreamingBaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HostControlsBinding extends ViewDataBinding {
  /**
   * aud1 to aud4 and the aud5Count text are filled from the view model's online user list in
   * HostControlsBindingImpl, and each of the five forwards a click to the listener's
   * onAudienceClick.
   */
  @NonNull
  public final CircleImageView aud1;

  @NonNull
  public final CircleImageView aud2;

  @NonNull
  public final CircleImageView aud3;

  @NonNull
  public final CircleImageView aud4;

  @NonNull
  public final TextView aud5Count;

  @NonNull
  public final TextView audName;

  @NonNull
  public final ImageButton crossView;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final ImageView followHost;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final CircleImageView hostIcon;

  @NonNull
  public final TextView hostInfoTxt;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final ConstraintLayout hostStreamContainer;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final View keyboardHeight;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView menu;

  /**
   * Receives the view model's message list through StreamingBindingAdapters.loadStreamMessages
   * whenever that LiveData emits.
   */
  @NonNull
  public final TopFadingRecyclerView messagesRecycler;

  @NonNull
  public final View nameBg;

  @NonNull
  public final TextView networkIndicator;

  @NonNull
  public final TextView recordingLimit;

  @NonNull
  public final ImageView sendTxt;

  /**
   * May be null, in which case every LiveData-backed view gets a null value on the next pass.
   * Writing the field directly skips the dirty bit and notification that setViewModel performs, so
   * no rebind follows.
   */
  @Bindable
  protected StreamingBaseViewModel mViewModel;

  /**
   * Read when a view is clicked, not while binding, so a listener swap takes effect on the next
   * click and a null listener makes every bound click do nothing.
   */
  @Bindable
  protected ControlsClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * HostControlsBindingImpl passes 9, one per LiveData field it observes. Each view argument must
   * already be the matching view of the inflated layout, since the fields are final.
   */
  protected HostControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView aud1, CircleImageView aud2, CircleImageView aud3, CircleImageView aud4,
      TextView aud5Count, TextView audName, ImageButton crossView, TextView diamondCount,
      ImageView diamondIcon, View divider, AppCompatEditText edtInput, ImageView followHost,
      ImageView giftIcon, CircleImageView hostIcon, TextView hostInfoTxt, TextView hostName,
      ConstraintLayout hostStreamContainer, ConstraintLayout inputContainer, TextView inputText,
      View keyboardHeight, TextView likeCount, ImageView likeIcon, ImageView menu,
      TopFadingRecyclerView messagesRecycler, View nameBg, TextView networkIndicator,
      TextView recordingLimit, ImageView sendTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aud1 = aud1;
    this.aud2 = aud2;
    this.aud3 = aud3;
    this.aud4 = aud4;
    this.aud5Count = aud5Count;
    this.audName = audName;
    this.crossView = crossView;
    this.diamondCount = diamondCount;
    this.diamondIcon = diamondIcon;
    this.divider = divider;
    this.edtInput = edtInput;
    this.followHost = followHost;
    this.giftIcon = giftIcon;
    this.hostIcon = hostIcon;
    this.hostInfoTxt = hostInfoTxt;
    this.hostName = hostName;
    this.hostStreamContainer = hostStreamContainer;
    this.inputContainer = inputContainer;
    this.inputText = inputText;
    this.keyboardHeight = keyboardHeight;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.menu = menu;
    this.messagesRecycler = messagesRecycler;
    this.nameBg = nameBg;
    this.networkIndicator = networkIndicator;
    this.recordingLimit = recordingLimit;
    this.sendTxt = sendTxt;
  }

  public abstract void setViewModel(@Nullable StreamingBaseViewModel viewModel);

  @Nullable
  public StreamingBaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable ControlsClickListener ClickListener);

  @Nullable
  public ControlsClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot has the LayoutInflater meaning,
   * so true adds the inflated root to root.
   */
  @NonNull
  public static HostControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HostControlsBinding>inflateInternal(inflater, R.layout.host_controls, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static HostControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HostControlsBinding>inflateInternal(inflater, R.layout.host_controls, null, false, component);
  }

  /**
   * Expects the root view of an already inflated host_controls layout and uses the default binding
   * component.
   */
  @NonNull
  public static HostControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HostControlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HostControlsBinding)bind(component, view, R.layout.host_controls);
  }
}
