/*
 * Dagger module for the full-screen post activity: within the activity scope, requests for an
 * AppCompatActivity receive that activity, next to the included base module's bindings.
 */
package com.dalnelin.dashboard.social.videopost;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class FullScreenPostDIModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoFullScreenPostActivity activity);
}
