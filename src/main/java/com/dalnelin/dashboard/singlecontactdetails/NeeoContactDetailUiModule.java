/*
 * Dagger module for the contact details activity. It pulls in the base activity bindings and
 * supplies NeeoContactDetails wherever an AppCompatActivity is requested, in activity scope.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoContactDetailUiModule {


    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoContactDetails activity);

}
