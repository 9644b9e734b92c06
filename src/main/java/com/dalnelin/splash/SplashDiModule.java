/*
 * Dagger module for the splash activity: it adds the base activity bindings and, in activity
 * scope, supplies NeeoSplashActivity wherever an AppCompatActivity is requested.
 */
package com.dalnelin.splash;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(
        includes = {
                NeeoBaseActivityModule.class,
        }
)
    public abstract class SplashDiModule {
        @ActivityScope
        @Binds
        abstract AppCompatActivity activity(NeeoSplashActivity splashActivity);
    }
