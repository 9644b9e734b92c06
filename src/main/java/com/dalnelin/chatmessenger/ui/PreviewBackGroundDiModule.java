package com.dalnelin.chatmessenger.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * Lets NeeoBaseActivityModule bindings that need an AppCompatActivity receive this activity within
 * its scope.
 */
@Module(includes = NeeoBaseActivityModule.class)
public abstract class PreviewBackGroundDiModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity appCompatActivity(PreviewBackGroundActivity previewBackGroundActivity);


}
