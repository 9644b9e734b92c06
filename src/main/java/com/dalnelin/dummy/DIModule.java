/*
 * A Dagger module for an activity graph. It pulls in NeeoBaseActivityModule's bindings and
 * declares an activity-scoped AppCompatActivity binding.
 */
package com.dalnelin.dummy;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class DIModule
{
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(AppCompatActivity dummyActivity);
}
