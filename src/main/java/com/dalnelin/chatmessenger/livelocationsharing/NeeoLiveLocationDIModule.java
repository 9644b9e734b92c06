/*
 * Dagger module for the live-location map screen: it binds NeeoLiveLocationMapActivity as its
 * AppCompatActivity in activity scope and includes the shared base activity bindings.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoLiveLocationDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoLiveLocationMapActivity activity);
}
