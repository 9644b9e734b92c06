/*
 * Wires NeeoFinalizeAdActivity into Dagger Android dispatch. The class key selects this builder,
 * the builder is seeded with the activity, and the resulting subcomponent, which sees the parent
 * component's bindings plus its module's, injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoFinalizeAdActivity, keyed by its class. Its subcomponent installs
 * NeeoFinalizeAdDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoFinalizeAdActivity.NeeoFinalizeAdActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoFinalizeAdActivity {
    private NeeoActivitiesModule_NeeoFinalizeAdActivity() {
    }

    /**
     * Binds the builder itself as the map value, so each lookup can build a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoFinalizeAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoFinalizeAdActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoFinalizeAdDIModule.class)
    @ActivityScope
    public interface NeeoFinalizeAdActivitySubcomponent extends AndroidInjector<NeeoFinalizeAdActivity> {

        /**
         * The seeded activity becomes a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoFinalizeAdActivity> {
        }
    }
}
