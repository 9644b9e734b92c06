/*
 * Dagger module for the profile posts screen. It binds NeeoProfilePostsActivity as the
 * activity-scoped AppCompatActivity, on top of NeeoBaseActivityModule.
 */
package com.dalnelin.dashboard.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class ProfilePostsDiModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity postActivity(NeeoProfilePostsActivity profilePostsActivity);

}
