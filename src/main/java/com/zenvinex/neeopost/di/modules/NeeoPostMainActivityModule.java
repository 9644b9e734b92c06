/*
 * Dagger module that binds NeeoPostMainActivity as the AppCompatActivity in activity scope,
 * alongside the bindings included from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.NeeoPostMainActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NeeoPostMainActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoPostMainActivity activity);

}
