/*
 * Makes NeeoNearByMapActivity injectable through the class-keyed injector map. The activity's
 * class picks this builder, which is seeded with the activity and built into a subcomponent that
 * injects it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.mapbox.NeeoNearByMapActivity;
import com.dalnelin.dashboard.mapbox.NeeoNearByMapDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoNearByMapActivity, keyed by its class. Its subcomponent installs
 * NeeoNearByMapDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoNearByMapActivity.NeeoNearByMapActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoNearByMapActivity {
    /**
     * Private; the module holds only abstract bindings and is never created.
     */
    private NeeoActivitiesModule_NeeoNearByMapActivity() {
    }

    /**
     * The exact-class key does not match subclasses of the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoNearByMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoNearByMapActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoNearByMapDiModule.class)
    @ActivityScope
    public interface NeeoNearByMapActivitySubcomponent extends AndroidInjector<NeeoNearByMapActivity> {

        /**
         * The seeded activity becomes available to NeeoNearByMapDiModule's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoNearByMapActivity> {
        }
    }
}
