/*
 * Lets NeeoContactDetails be injected by looking up its class. The builder found there creates a
 * separate scoped subcomponent for each instance it fills.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailUiModule;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetails;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoContactDetails, keyed by its class. Its subcomponent installs
 * NeeoContactDetailUiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoContactDetails.NeeoContactDetailsSubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoContactDetails {
    /**
     * No instance of this module is ever made, because Dagger reads the annotations only.
     */
    private NeeoActivitiesModule_NeeoContactDetails() {
    }

    /**
     * The builder is placed in the factory map under NeeoContactDetails.class, and that key must
     * not appear in another module.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoContactDetails.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoContactDetailsSubcomponent.Builder builder);

    /**
     * ActivityScope bindings are shared only inside one activity's subcomponent.
     */
    @Subcomponent(modules = NeeoContactDetailUiModule.class)
    @ActivityScope
    public interface NeeoContactDetailsSubcomponent extends AndroidInjector<NeeoContactDetails> {

        /**
         * Dagger generates this builder, and the seeded activity is available to
         * NeeoContactDetailUiModule.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoContactDetails> {
        }
    }
}
