/*
 * Binds the call-info activity as the AppCompatActivity within its activity scope, alongside the
 * included base activity module's bindings.
 */
package com.dalnelin.dashboard.calls.calldetails;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoCallInfoDIModule {


    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoCallInfoActivity activity);


}
