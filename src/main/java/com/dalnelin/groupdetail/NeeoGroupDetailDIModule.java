/*
 * Binds NeeoGroupDetailActivity as the activity-scoped AppCompatActivity and pulls in the bindings
 * of NeeoBaseActivityModule.
 */
package com.dalnelin.groupdetail;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoGroupDetailDIModule {
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoGroupDetailActivity activity);
}
