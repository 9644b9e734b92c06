/*
 * Dagger module for the edit-profile screen that adds the base activity bindings and supplies
 * NeeoEditProfileActivity wherever an AppCompatActivity is needed, once per activity scope.
 */
package com.dalnelin.dashboard.editprofile;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@SuppressWarnings("unused")
@Module(includes = NeeoBaseActivityModule.class)
public abstract class EditProfileDIModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoEditProfileActivity NeeoEditProfileActivity);

}
