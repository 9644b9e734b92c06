/*
 * Lets NeeoDashboardActivity be injected by looking up its class. The builder found there creates
 * one scoped subcomponent for each activity instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.DashboardDIModule;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoDashboardActivity, keyed by its class. Its subcomponent installs
 * DashboardDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoDashboardActivity.NeeoDashboardActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoDashboardActivity {
    /**
     * This constructor is never called, because Dagger reads only this module's annotations.
     */
    private NeeoActivitiesModule_NeeoDashboardActivity() {
    }

    /**
     * Stores the builder as the factory under NeeoDashboardActivity.class, and a repeated key
     * breaks the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoDashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoDashboardActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings are created once per subcomponent, which means once per activity.
     */
    @Subcomponent(modules = DashboardDIModule.class)
    @ActivityScope
    public interface NeeoDashboardActivitySubcomponent extends AndroidInjector<NeeoDashboardActivity> {

        /**
         * Create seeds the activity so DashboardDIModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoDashboardActivity> {
        }
    }
}
