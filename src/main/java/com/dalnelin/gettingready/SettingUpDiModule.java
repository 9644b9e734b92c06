/*
 * Dagger module for the setup screen that adds the shared base activity bindings.
 */
package com.dalnelin.gettingready;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class SettingUpDiModule {
    /**
     * Requests for AppCompatActivity resolve to this NeeoSettingUpActivity, one instance per
     * activity scope.
     */
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoSettingUpActivity neeoSettingUpActivity);

}
