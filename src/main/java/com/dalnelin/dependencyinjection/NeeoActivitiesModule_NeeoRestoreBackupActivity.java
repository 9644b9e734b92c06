/*
 * Lets Dagger Android inject NeeoRestoreBackupActivity. The dispatcher finds this builder by the
 * activity's class, seeds it with the activity and builds a subcomponent over
 * RestoreBackupDiModule and the parent graph to inject it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.restorebackup.NeeoRestoreBackupActivity;
import com.dalnelin.restorebackup.RestoreBackupDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoRestoreBackupActivity, keyed by its class. Its subcomponent
 * installs RestoreBackupDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoRestoreBackupActivity.NeeoRestoreBackupActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoRestoreBackupActivity {
    /**
     * Never called; only the abstract binding below is read by Dagger.
     */
    private NeeoActivitiesModule_NeeoRestoreBackupActivity() {
    }

    /**
     * Lookup matches the exact runtime class, so subclasses are not covered by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoRestoreBackupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoRestoreBackupActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RestoreBackupDiModule.class)
    @ActivityScope
    public interface NeeoRestoreBackupActivitySubcomponent extends AndroidInjector<NeeoRestoreBackupActivity> {

        /**
         * The activity given to create is seeded as a binding before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoRestoreBackupActivity> {
        }
    }
}
