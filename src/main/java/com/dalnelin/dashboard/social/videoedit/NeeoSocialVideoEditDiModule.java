/*
 * Dagger module that includes NeeoBaseActivityModule and binds this activity as the
 * AppCompatActivity requested within its activity scope.
 */
package com.dalnelin.dashboard.social.videoedit;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = { NeeoBaseActivityModule.class })
public abstract class NeeoSocialVideoEditDiModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity appCompatActivity(NeeoSocialVideoEditActivity activity);
}
