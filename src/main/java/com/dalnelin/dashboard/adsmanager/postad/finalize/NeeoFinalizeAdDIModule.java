/*
 * Dagger module for the finalize screen that reuses NeeoBaseActivityModule's bindings and supplies
 * this activity wherever an AppCompatActivity is requested, one per activity scope.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoFinalizeAdDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoFinalizeAdActivity activity);

}
