/*
 * Binds NeeoRestoreBackupActivity as the activity-scoped AppCompatActivity and brings in the
 * bindings of NeeoBaseActivityModule.
 */
package com.dalnelin.restorebackup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class RestoreBackupDiModule {
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoRestoreBackupActivity neeoRestoreBackupActivity);

}
