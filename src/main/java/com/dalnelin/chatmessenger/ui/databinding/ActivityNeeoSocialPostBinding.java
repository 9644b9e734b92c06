/*
 * Gives typed, non-null access to the views of the social post layout, plus one bindable variable
 * holding a NeeoSocialMediaFile. The inflate overloads create activity_neeo_social_post and return
 * its binding, and the bind overloads attach to a view already built from it. Overloads without a
 * component argument use DataBindingUtil's default. The ones taking a component are deprecated. A
 * subclass passes every view in through the protected constructor and implements the setter that
 * takes the media file.
 */
package com.dalnelin.chatmessenger.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

public abstract class ActivityNeeoSocialPostBinding extends ViewDataBinding {
  /**
   * Written with its fully qualified name although AppBarLayout is also imported; both name the
   * same class.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * One of three RadioButtons for the privacy choice; each has its own title and description
   * TextView further down.
   */
  @NonNull
  public final RadioButton cbOptionFriends;

  @NonNull
  public final RadioButton cbOptionPrivate;

  @NonNull
  public final RadioButton cbOptionPublic;

  /**
   * Typed only as View, so callers get the base View API and nothing more for this reference.
   */
  @NonNull
  public final View dummyViewToolbar;

  @NonNull
  public final View dummyview;

  @NonNull
  public final EditText etPostDescription;

  /**
   * Guideline and Group come from ConstraintLayout; setting a Group's visibility applies to every
   * view it references, so groupPrivacyOptions can show or hide several views at once.
   */
  @NonNull
  public final Guideline glVert5;

  @NonNull
  public final Guideline glVertImage;

  @NonNull
  public final Group groupPrivacyOptions;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivPostImagePlayBtn;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPrivacyOptions;

  @NonNull
  public final SwitchCompat swAllowComment;

  @NonNull
  public final SwitchCompat swAllowDownload;

  @NonNull
  public final TextView title;

  /**
   * An appcompat Toolbar view here, not a nested binding as in the live locations screen.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddHashtag;

  @NonNull
  public final TextView tvAddLocation;

  @NonNull
  public final TextView tvMention;

  @NonNull
  public final TextView tvOptionDescriptionFriends;

  @NonNull
  public final TextView tvOptionDescriptionPrivate;

  @NonNull
  public final TextView tvOptionDescriptionPublic;

  @NonNull
  public final TextView tvOptionTitleFriends;

  @NonNull
  public final TextView tvOptionTitlePrivate;

  @NonNull
  public final TextView tvOptionTitlePublic;

  @NonNull
  public final TextView tvSelectedPrivacyOption;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOptionsBg;

  @NonNull
  public final View viewRvTagPeople;

  @NonNull
  public final View viewSwitchCommentBg;

  @NonNull
  public final View viewSwitchDownloadBg;

  @Bindable
  protected NeeoSocialMediaFile mMSocialMediaFile;

  /**
   * Parameters follow the field declarations, which are sorted by name, so a subclass must pass
   * each view in exactly this position.
   */
  protected ActivityNeeoSocialPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RadioButton cbOptionFriends,
      RadioButton cbOptionPrivate, RadioButton cbOptionPublic, View dummyViewToolbar, View dummyview,
      EditText etPostDescription, Guideline glVert5, Guideline glVertImage, Group groupPrivacyOptions,
      ImageView ivPostImage, ImageView ivPostImagePlayBtn, LinearLayout layoutPrivacy,
      RecyclerView recyclerView, RadioGroup rgPrivacyOptions, SwitchCompat swAllowComment,
      SwitchCompat swAllowDownload, TextView title, Toolbar toolbar, TextView tvAddHashtag,
      TextView tvAddLocation, TextView tvMention, TextView tvOptionDescriptionFriends,
      TextView tvOptionDescriptionPrivate, TextView tvOptionDescriptionPublic,
      TextView tvOptionTitleFriends, TextView tvOptionTitlePrivate, TextView tvOptionTitlePublic,
      TextView tvSelectedPrivacyOption, View view, View viewOptionsBg, View viewRvTagPeople,
      View viewSwitchCommentBg, View viewSwitchDownloadBg) {
    // _localFieldCount tells the base class how many observable fields the subclass watches, and
    // it sizes its field-listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cbOptionFriends = cbOptionFriends;
    this.cbOptionPrivate = cbOptionPrivate;
    this.cbOptionPublic = cbOptionPublic;
    this.dummyViewToolbar = dummyViewToolbar;
    this.dummyview = dummyview;
    this.etPostDescription = etPostDescription;
    this.glVert5 = glVert5;
    this.glVertImage = glVertImage;
    this.groupPrivacyOptions = groupPrivacyOptions;
    this.ivPostImage = ivPostImage;
    this.ivPostImagePlayBtn = ivPostImagePlayBtn;
    this.layoutPrivacy = layoutPrivacy;
    this.recyclerView = recyclerView;
    this.rgPrivacyOptions = rgPrivacyOptions;
    this.swAllowComment = swAllowComment;
    this.swAllowDownload = swAllowDownload;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAddHashtag = tvAddHashtag;
    this.tvAddLocation = tvAddLocation;
    this.tvMention = tvMention;
    this.tvOptionDescriptionFriends = tvOptionDescriptionFriends;
    this.tvOptionDescriptionPrivate = tvOptionDescriptionPrivate;
    this.tvOptionDescriptionPublic = tvOptionDescriptionPublic;
    this.tvOptionTitleFriends = tvOptionTitleFriends;
    this.tvOptionTitlePrivate = tvOptionTitlePrivate;
    this.tvOptionTitlePublic = tvOptionTitlePublic;
    this.tvSelectedPrivacyOption = tvSelectedPrivacyOption;
    this.view = view;
    this.viewOptionsBg = viewOptionsBg;
    this.viewRvTagPeople = viewRvTagPeople;
    this.viewSwitchCommentBg = viewSwitchCommentBg;
    this.viewSwitchDownloadBg = viewSwitchDownloadBg;
  }

  /**
   * Abstract, so the concrete binding decides how a new file marks bindings dirty and reaches the
   * views; null is allowed by the annotation.
   */
  public abstract void setMSocialMediaFile(@Nullable NeeoSocialMediaFile mSocialMediaFile);

  @Nullable
  public NeeoSocialMediaFile getMSocialMediaFile() {
    // Reads the field with no lock and no rebind, returning whatever the subclass setter last
    // stored there.
    return mMSocialMediaFile;
  }

  @NonNull
  public static ActivityNeeoSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_neeo_social_post into root, attaching only if attachToRoot is true, and
    // returns the binding created for the new view.
    return ViewDataBinding.<ActivityNeeoSocialPostBinding>inflateInternal(inflater, R.layout.activity_neeo_social_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeeoSocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNeeoSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached and without container layout
    // params.
    return ViewDataBinding.<ActivityNeeoSocialPostBinding>inflateInternal(inflater, R.layout.activity_neeo_social_post, null, false, component);
  }

  public static ActivityNeeoSocialPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNeeoSocialPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been built from activity_neeo_social_post, since the base
    // bind chooses the binding class by that layout id.
    return (ActivityNeeoSocialPostBinding)bind(component, view, R.layout.activity_neeo_social_post);
  }
}
