/*
 * Dagger module for the ads screen that pulls in NeeoBaseActivityModule. It makes the running
 * NeeoAdsActivity available, within the activity scope, wherever an AppCompatActivity is
 * requested.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoAdsDIModule {
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoAdsActivity activity);
}
