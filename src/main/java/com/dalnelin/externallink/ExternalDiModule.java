/*
 * Dagger module for the external link screen that adds the shared base activity bindings.
 */
package com.dalnelin.externallink;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class ExternalDiModule {
    /**
     * Requests for AppCompatActivity receive the single NeeoExternalLinkActivity instance held in
     * the activity scope.
     */
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoExternalLinkActivity neeoDoodleActivity);
}
