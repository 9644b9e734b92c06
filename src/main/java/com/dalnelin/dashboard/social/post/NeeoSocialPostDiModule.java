/*
 * Binds NeeoSocialPostActivity as the activity-scoped AppCompatActivity and pulls in the shared
 * bindings of NeeoBaseActivityModule.
 */
package com.dalnelin.dashboard.social.post;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoSocialPostDiModule {


    @ActivityScope
    @Binds
    abstract AppCompatActivity neeoSocialPostActivity(NeeoSocialPostActivity activity);

}
