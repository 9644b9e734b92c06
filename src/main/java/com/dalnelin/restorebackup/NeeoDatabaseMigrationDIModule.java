/*
 * Dagger module that binds NeeoDatabaseMigration as the activity-scoped AppCompatActivity,
 * alongside the bindings from NeeoBaseActivityModule.
 */
package com.dalnelin.restorebackup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoDatabaseMigrationDIModule {
    @Binds
    @ActivityScope
    abstract AppCompatActivity activity(NeeoDatabaseMigration neeoDatabaseMigration);
}
