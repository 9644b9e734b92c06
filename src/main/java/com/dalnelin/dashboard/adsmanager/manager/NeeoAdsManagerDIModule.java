/*
 * Dagger module for the ads manager screen. It binds the activity as its AppCompatActivity in
 * activity scope and adds the shared base-activity bindings.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoAdsManagerDIModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoAdsManagerActvity activity);
}
