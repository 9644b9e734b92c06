/*
 * Makes NeeoAdsActivity injectable through a map keyed by class. The builder stored there creates
 * a fresh subcomponent for each activity instance being injected.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.ads.NeeoAdsActivity;
import com.dalnelin.dashboard.adsmanager.ads.NeeoAdsDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoAdsActivity, keyed by its class. Its subcomponent installs
 * NeeoAdsDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoAdsActivity.NeeoAdsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoAdsActivity {
    /**
     * The module is never instantiated, because Dagger needs only its annotations.
     */
    private NeeoActivitiesModule_NeeoAdsActivity() {
    }

    /**
     * The builder is stored as this class key's factory, and a duplicate key anywhere else breaks
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoAdsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAdsActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings exist once per subcomponent, and each activity gets its own.
     */
    @Subcomponent(modules = NeeoAdsDIModule.class)
    @ActivityScope
    public interface NeeoAdsActivitySubcomponent extends AndroidInjector<NeeoAdsActivity> {

        /**
         * Create seeds the activity so NeeoAdsDIModule bindings can take it as input.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoAdsActivity> {
        }
    }
}
