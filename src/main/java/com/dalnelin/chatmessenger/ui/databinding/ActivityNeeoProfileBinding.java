/*
 * Describes the profile activity layout through 24 final view references and three nullable string
 * variables: timestamp, uid and mUrl. The getters only read the protected fields. The setters are
 * abstract, so the concrete subclass can flag each change and schedule a rebind. Static factories
 * inflate activity_neeo_profile or bind an existing view, using DataBindingUtil's default
 * component unless one is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.ui.customViews.SquircleImageView;

public abstract class ActivityNeeoProfileBinding extends ViewDataBinding {
    @Bindable
    protected String mTimestamp;
    @Bindable
    protected String mUid;
    @Bindable
    protected String mMUrl;

    /**
     * The view fields are final and annotated non-null, filled once by the constructor from the
     * inflated hierarchy. Code using them assumes every one of these views exists in the layout.
     */
    @NonNull
    public final ImageView neeoProfileBgImage;

    @NonNull
    public final PlayerView neeoProfileBgVideo;

    @NonNull
    public final Toolbar neeoProfileToolbar;

    @NonNull
    public final ConstraintLayout profileActionBtnRoot;

    @NonNull
    public final AppBarLayout profileAppBar;

    @NonNull
    public final ImageView profileBgCameraPlaceHolder;

    @NonNull
    public final Button profileBtnActionMessage;

    @NonNull
    public final Button profileBtnFollowAction;

    @NonNull
    public final CollapsingToolbarLayout profileCollapsableToolbar;

    @NonNull
    public final View profileDummyTopView;

    @NonNull
    public final Group profileGroupSelectFiles;

    @NonNull
    public final TextView profileTvAbout;

    @NonNull
    public final TextView profileTvFollowers;

    @NonNull
    public final TextView profileTvFollowing;

    @NonNull
    public final TextView profileTvName;

    @NonNull
    public final TextView profileTvPosts;

    @NonNull
    public final SquircleImageView profileUserImage;

    @NonNull
    public final ImageView profileUserImageCameraPlaceHolder;

    @NonNull
    public final LinearLayout profileUserStatsLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textViewPrivateAccount;

    @NonNull
    public final View viewActionBtn;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ConstraintLayout viewPagerView;

    /**
     * Arguments are in alphabetical order of field name, not layout order. A new view must be
     * inserted at the matching place both here and in the subclass call that supplies it, or casts
     * and assignments shift by one.
     */
    protected ActivityNeeoProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView neeoProfileBgImage, PlayerView neeoProfileBgVideo, Toolbar neeoProfileToolbar,
            ConstraintLayout profileActionBtnRoot, AppBarLayout profileAppBar, ImageView profileBgCameraPlaceHolder,
            Button profileBtnActionMessage, Button profileBtnFollowAction,
            CollapsingToolbarLayout profileCollapsableToolbar, View profileDummyTopView, Group profileGroupSelectFiles,
            TextView profileTvAbout, TextView profileTvFollowers, TextView profileTvFollowing, TextView profileTvName,
            TextView profileTvPosts, SquircleImageView profileUserImage, ImageView profileUserImageCameraPlaceHolder,
            LinearLayout profileUserStatsLayout, TabLayout tabLayout, TextView textViewPrivateAccount,
            View viewActionBtn, ViewPager viewPager, ConstraintLayout viewPagerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.neeoProfileBgImage = neeoProfileBgImage;
        this.neeoProfileBgVideo = neeoProfileBgVideo;
        this.neeoProfileToolbar = neeoProfileToolbar;
        this.profileActionBtnRoot = profileActionBtnRoot;
        this.profileAppBar = profileAppBar;
        this.profileBgCameraPlaceHolder = profileBgCameraPlaceHolder;
        this.profileBtnActionMessage = profileBtnActionMessage;
        this.profileBtnFollowAction = profileBtnFollowAction;
        this.profileCollapsableToolbar = profileCollapsableToolbar;
        this.profileDummyTopView = profileDummyTopView;
        this.profileGroupSelectFiles = profileGroupSelectFiles;
        this.profileTvAbout = profileTvAbout;
        this.profileTvFollowers = profileTvFollowers;
        this.profileTvFollowing = profileTvFollowing;
        this.profileTvName = profileTvName;
        this.profileTvPosts = profileTvPosts;
        this.profileUserImage = profileUserImage;
        this.profileUserImageCameraPlaceHolder = profileUserImageCameraPlaceHolder;
        this.profileUserStatsLayout = profileUserStatsLayout;
        this.tabLayout = tabLayout;
        this.textViewPrivateAccount = textViewPrivateAccount;
        this.viewActionBtn = viewActionBtn;
        this.viewPager = viewPager;
        this.viewPagerView = viewPagerView;
    }

    /**
     * Abstract so the subclass can flag timestamp as changed and request a rebind. Writing
     * mTimestamp directly would skip both.
     */
    public abstract void setTimestamp(@Nullable String timestamp);

    @Nullable
    public String getTimestamp() {
        // Returns the last value given to setTimestamp, or null before any call.
        return mTimestamp;
    }

    /**
     * Same contract as setTimestamp, for the uid variable.
     */
    public abstract void setUid(@Nullable String uid);

    @Nullable
    public String getUid() {
        return mUid;
    }

    /**
     * Same contract again, for the mUrl variable.
     */
    public abstract void setMUrl(@Nullable String mUrl);

    @Nullable
    public String getMUrl() {
        return mMUrl;
    }

    @NonNull
    public static ActivityNeeoProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNeeoProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A detached inflation with no parent, as in the other bindings; the caller installs the
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_neeo_profile, null, false, component);
    }

    public static ActivityNeeoProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_neeo_profile.
        return (ActivityNeeoProfileBinding)bind(component, view, R.layout.activity_neeo_profile);
    }

    public static ActivityNeeoProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNeeoProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic return to this binding type.
        return ViewDataBinding.<ActivityNeeoProfileBinding>inflateInternal(inflater, R.layout.activity_neeo_profile, root, attachToRoot, component);
    }
}
