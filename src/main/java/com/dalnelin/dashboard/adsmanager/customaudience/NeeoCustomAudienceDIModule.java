/*
 * Dagger module that exposes the audience screen as its AppCompatActivity within activity scope
 * and pulls in the shared base-activity bindings.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoCustomAudienceDIModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoCustomAudienceActivity activity);

}
