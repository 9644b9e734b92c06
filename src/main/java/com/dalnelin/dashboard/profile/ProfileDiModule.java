/*
 * Dagger module for the profile activity graph. It binds NeeoProfileActivity as the
 * activity-scoped AppCompatActivity and includes NeeoBaseActivityModule. It also lets three
 * profile fragments be injected through subcomponents built with BaseFragmentModule.
 */
package com.dalnelin.dashboard.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dashboard.profile.posts.NeeoPostFragment;
import com.dalnelin.dashboard.profile.posts.NeeoPrivatePostsFragment;
import com.dalnelin.dashboard.profile.posts.NeeoTagsFragment;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class ProfileDiModule {
    /**
     * Any dependency in this scope that asks for AppCompatActivity receives the same
     * NeeoProfileActivity instance.
     */
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoProfileActivity postListActivity);

    /**
     * Each contributor method is only a marker for Dagger, and its body is never called.
     */
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoPostFragment neeoPostFragment();
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoTagsFragment neeoHashTagsFragment();
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoPrivatePostsFragment neeoPrivatePostsFragment();

}
