/*
 * Connects NeeoCustomAudienceActivity to class-based injection. Looking up that class returns this
 * builder, which creates a new activity-scoped subcomponent for each instance it injects.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceActivity;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoCustomAudienceActivity, keyed by its class. Its subcomponent
 * installs NeeoCustomAudienceDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoCustomAudienceActivity.NeeoCustomAudienceActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoCustomAudienceActivity {
    /**
     * The constructor is unused, because Dagger needs only the annotations and abstract bindings,
     * not an object.
     */
    private NeeoActivitiesModule_NeeoCustomAudienceActivity() {
    }

    /**
     * Because AndroidInjector.Builder implements AndroidInjector.Factory, the builder works as the
     * map value. Binding this class key twice fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCustomAudienceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCustomAudienceActivitySubcomponent.Builder builder);

    /**
     * ActivityScope instances are shared within one subcomponent, which serves a single activity.
     */
    @Subcomponent(modules = NeeoCustomAudienceDIModule.class)
    @ActivityScope
    public interface NeeoCustomAudienceActivitySubcomponent extends AndroidInjector<NeeoCustomAudienceActivity> {

        /**
         * Dagger writes this builder, and the seeded activity becomes available to
         * NeeoCustomAudienceDIModule providers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCustomAudienceActivity> {
        }
    }
}
