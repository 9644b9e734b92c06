/*
 * Enables Dagger Android injection for NeeoLocationSearchActivity. The activity's class selects
 * this builder; the builder is seeded with the activity, builds a new subcomponent, and that
 * subcomponent injects the activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.location.NeeoLocationSearchActivity;
import com.dalnelin.dashboard.social.location.NeeoLocationSearchDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoLocationSearchActivity, keyed by its class. Its subcomponent
 * installs NeeoLocationSearchDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoLocationSearchActivity.NeeoLocationSearchActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoLocationSearchActivity {
    /**
     * Private because Dagger reads but never instantiates this module.
     */
    private NeeoActivitiesModule_NeeoLocationSearchActivity() {
    }

    /**
     * Matching uses the exact runtime class, so subclasses of the activity are not covered.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoLocationSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoLocationSearchActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoLocationSearchDiModule.class)
    @ActivityScope
    public interface NeeoLocationSearchActivitySubcomponent extends AndroidInjector<NeeoLocationSearchActivity> {

        /**
         * The activity passed in is seeded as a binding available to the installed module.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoLocationSearchActivity> {
        }
    }
}
