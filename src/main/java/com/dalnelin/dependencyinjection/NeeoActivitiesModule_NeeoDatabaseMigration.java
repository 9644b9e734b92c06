/*
 * Makes NeeoDatabaseMigration injectable through the class-keyed factory map. The mapped builder
 * creates a fresh subcomponent for each instance it injects.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.restorebackup.NeeoDatabaseMigration;
import com.dalnelin.restorebackup.NeeoDatabaseMigrationDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoDatabaseMigration, keyed by its class. Its subcomponent installs
 * NeeoDatabaseMigrationDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoDatabaseMigration.NeeoDatabaseMigrationSubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoDatabaseMigration {
    /**
     * No instance is ever created, because Dagger processes this module only through its
     * annotations.
     */
    private NeeoActivitiesModule_NeeoDatabaseMigration() {
    }

    /**
     * The builder is stored under NeeoDatabaseMigration.class as its factory. A second binding for
     * that key is a compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoDatabaseMigration.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoDatabaseMigrationSubcomponent.Builder builder);

    /**
     * ActivityScope objects live only as long as the single subcomponent built for one instance.
     */
    @Subcomponent(modules = NeeoDatabaseMigrationDIModule.class)
    @ActivityScope
    public interface NeeoDatabaseMigrationSubcomponent extends AndroidInjector<NeeoDatabaseMigration> {

        /**
         * Dagger implements this builder, and seeding the instance lets
         * NeeoDatabaseMigrationDIModule request it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoDatabaseMigration> {
        }
    }
}
