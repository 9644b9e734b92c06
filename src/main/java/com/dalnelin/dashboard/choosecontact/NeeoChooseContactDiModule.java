/*
 * Dagger module for the contact chooser screen that, alongside the base activity bindings,
 * supplies NeeoChooseContactToChat wherever an activity-scoped AppCompatActivity is requested.
 */
package com.dalnelin.dashboard.choosecontact;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoChooseContactDiModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoChooseContactToChat neeoChooseContactToChat);
}
