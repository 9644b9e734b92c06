/*
 * Makes the NeeoCreateGroupActivity instance available wherever an AppCompatActivity is requested,
 * and pulls in the bindings from NeeoBaseActivityModule.
 */
package com.dalnelin.creategroup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoCreateGroupDIModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoCreateGroupActivity neeoCreateGroupActivity);
}
