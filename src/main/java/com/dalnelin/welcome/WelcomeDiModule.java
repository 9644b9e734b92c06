/*
 * Dagger module that binds NeeoWelcomeActivity as the AppCompatActivity in activity scope and
 * pulls in NeeoBaseActivityModule's bindings.
 */
package com.dalnelin.welcome;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class WelcomeDiModule {

    /*Activity Bindings*/
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoWelcomeActivity activity);

}
