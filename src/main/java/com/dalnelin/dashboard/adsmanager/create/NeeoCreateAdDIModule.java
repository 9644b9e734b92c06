/*
 * Dagger module for the create-ad screen: it includes NeeoBaseActivityModule and binds
 * NeeoCreateAdActivity as the AppCompatActivity within ActivityScope.
 */
package com.dalnelin.dashboard.adsmanager.create;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(
        includes = NeeoBaseActivityModule.class
)
public abstract class NeeoCreateAdDIModule {

    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoCreateAdActivity activity);

}
