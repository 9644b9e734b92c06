/*
 * Dagger module for the cropper screen: it pulls in the base activity bindings and, at activity
 * scope, binds the cropper instance as the AppCompatActivity those bindings need.
 */
package com.dalnelin.dashboard.social.videoedit.croper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoVideoCropperDiModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity appCompatActivity(NeeoVideoCropperActivity activity);


}
