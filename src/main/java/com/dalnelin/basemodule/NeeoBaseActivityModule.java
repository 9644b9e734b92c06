/*
 * Dagger module for activities built on NeeoBaseActivity. It supplies the Context,
 * FragmentManager, main-thread Handler and ProgressDialog that the base activity injects. It also
 * declares which fragments can be injected inside such an activity. The component that installs it
 * must already bind both Activity and AppCompatActivity.
 */
package com.dalnelin.basemodule;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.dashboard.home.NeeoHomeFragment;
import com.dalnelin.dashboard.home.NeeoHomeVideoFragment;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoCommentsFragment;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoCommentsReplyFragment;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialCommentsBottomSheet;
import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoSocialLikesBottomSheet;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenVideoFragment;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NeeoBaseActivityModule {
    @Binds
    abstract Context activityContext(Activity activity);

    /**
     * Unscoped, so each injection point asks the activity again for its support FragmentManager.
     */
    @Provides
    static FragmentManager activityFragmentManager(AppCompatActivity activity) {
        return activity.getSupportFragmentManager();
    }

    /**
     * Activity-scoped: one Handler per activity component, on the main looper.
     */
    @Provides
    @ActivityScope
    static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Also scoped, so every class in the component shows and dismisses the same dialog.
     */
    @Provides
    @ActivityScope
    static ProgressDialog getProgressDialog(AppCompatActivity activity) {
        return new ProgressDialog(activity);
    }

    /**
     * Each of these adds an injector for that fragment type to the map read by
     * DispatchingAndroidInjector; all of them install BaseFragmentModule.
     */
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoHomeFragment homeFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoFullScreenVideoFragment videoFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoSocialLikesBottomSheet likesBottomSheet();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoSocialCommentsBottomSheet commentsBottomSheet();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoCommentsFragment neeoCommentsFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoCommentsReplyFragment neeoCommentsReplyFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoHomeVideoFragment homeVideoFragment();


}
