/*
 * Dagger module for the call-contacts screen: it binds that activity as the AppCompatActivity of
 * its activity scope and includes the base activity bindings.
 */
package com.dalnelin.dashboard.calls.newcall;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract  class NeeoContactsDIModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoContactsForCallActivity activity);
}
