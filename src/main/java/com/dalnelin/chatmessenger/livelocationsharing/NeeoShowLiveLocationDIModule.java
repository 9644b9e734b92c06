/*
 * Dagger module for the live-locations list screen: it binds NeeoShowLiveLocationsListActivity as
 * AppCompatActivity in activity scope and includes the base activity bindings.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoShowLiveLocationDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoShowLiveLocationsListActivity activity);
}
