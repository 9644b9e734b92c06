/*
 * Makes NeeoCreateAdActivity injectable through the class-keyed factory map. The builder stored
 * there creates a fresh activity-scoped subcomponent for each instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdActivity;
import com.dalnelin.dashboard.adsmanager.create.NeeoCreateAdDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoCreateAdActivity, keyed by its class. Its subcomponent installs
 * NeeoCreateAdDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoCreateAdActivity.NeeoCreateAdActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoCreateAdActivity {
    /**
     * This constructor is never called, because Dagger reads only the annotations on this module.
     */
    private NeeoActivitiesModule_NeeoCreateAdActivity() {
    }

    /**
     * This abstract binding has Dagger store the builder under NeeoCreateAdActivity.class. A
     * duplicate key is a compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCreateAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCreateAdActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings exist once per subcomponent and are not shared across activities.
     */
    @Subcomponent(modules = NeeoCreateAdDIModule.class)
    @ActivityScope
    public interface NeeoCreateAdActivitySubcomponent extends AndroidInjector<NeeoCreateAdActivity> {

        /**
         * Dagger implements this builder, and the seeded activity can be used by
         * NeeoCreateAdDIModule.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCreateAdActivity> {
        }
    }
}
