/*
 * Lets dagger.android inject NeeoSetBackupUpActivity. The module puts the activity's subcomponent
 * builder into a map keyed by the activity class, and that subcomponent builds an injector from
 * SetBackUpDiModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.setbackup.NeeoSetBackupUpActivity;
import com.dalnelin.setbackup.SetBackUpDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoSetBackupUpActivity, keyed by its class. Its subcomponent installs
 * SetBackUpDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoSetBackupUpActivity.NeeoSetBackupUpActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoSetBackupUpActivity {
    private NeeoActivitiesModule_NeeoSetBackupUpActivity() {
    }

    /**
     * The builder goes into the class-keyed injector map as a generic factory, so the key must be
     * exactly the activity class for its injection to find an entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSetBackupUpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSetBackupUpActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings in SetBackUpDiModule are shared within one instance of this subcomponent,
     * one per injected activity.
     */
    @Subcomponent(modules = SetBackUpDiModule.class)
    @ActivityScope
    public interface NeeoSetBackupUpActivitySubcomponent extends AndroidInjector<NeeoSetBackupUpActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSetBackupUpActivity> {
        }
    }
}
