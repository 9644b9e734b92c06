/*
 * Dagger module that binds NPEditProfileActivity as the AppCompatActivity in activity scope,
 * alongside the bindings included from BaseActivityModule.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.profile.NPEditProfileActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = BaseActivityModule.class)
public abstract class NPEditProfileActivityModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NPEditProfileActivity activity);
}
