/*
 * Dagger module for the manipulation screen: it includes the base activity bindings and, at
 * activity scope, binds this activity as the AppCompatActivity they need.
 */
package com.dalnelin.dashboard.social.videomanipulation;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoSocialVideoManipulationDiModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity appCompatActivity(NeeoSocialVideoManipulationActivity activity);


}
