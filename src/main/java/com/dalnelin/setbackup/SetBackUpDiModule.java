/*
 * Dagger module that binds the settings activity as the AppCompatActivity for activity scope and
 * pulls in the base activity module's bindings.
 */
package com.dalnelin.setbackup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class SetBackUpDiModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoSetBackupUpActivity neeoActivity);
}
