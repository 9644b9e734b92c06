/*
 * Registers NeeoAdsManagerActvity for class-keyed injection. Looking up that class returns this
 * builder, which creates a separate subcomponent for every activity instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerActvity;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoAdsManagerActvity, keyed by its class. Its subcomponent installs
 * NeeoAdsManagerDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoAdsManagerActvity.NeeoAdsManagerActvitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoAdsManagerActvity {
    /**
     * This constructor is unused, because Dagger reads only the annotations on this module.
     */
    private NeeoActivitiesModule_NeeoAdsManagerActvity() {
    }

    /**
     * This is an abstract binding; Dagger puts the builder into the factory map under
     * NeeoAdsManagerActvity.class, and the key must be unique.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoAdsManagerActvity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAdsManagerActvitySubcomponent.Builder builder);

    /**
     * ActivityScope objects are cached per subcomponent, which means per injected activity.
     */
    @Subcomponent(modules = NeeoAdsManagerDIModule.class)
    @ActivityScope
    public interface NeeoAdsManagerActvitySubcomponent extends AndroidInjector<NeeoAdsManagerActvity> {

        /**
         * Dagger implements this builder, and the seeded activity becomes available to
         * NeeoAdsManagerDIModule.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoAdsManagerActvity> {
        }
    }
}
