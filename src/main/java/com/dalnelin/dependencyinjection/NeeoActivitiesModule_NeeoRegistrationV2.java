/*
 * Makes NeeoRegistrationActivityV2 injectable through class-keyed dispatch. On injection the
 * builder under its class is seeded with the activity and built into a subcomponent over
 * NeeoRegistrationV2DiModule, which injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.regv2.NeeoRegistrationActivityV2;
import com.dalnelin.regv2.NeeoRegistrationV2DiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoRegistrationActivityV2, keyed by its class. Its subcomponent
 * installs NeeoRegistrationV2DiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoRegistrationV2.NeeoRegistrationActivityV2Subcomponent.class)
public abstract class NeeoActivitiesModule_NeeoRegistrationV2 {
    /**
     * Private; the module is never instantiated, having only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoRegistrationV2() {
    }

    /**
     * The builder is the map value, so each lookup builds a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoRegistrationActivityV2.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoRegistrationActivityV2Subcomponent.Builder builder);

    @Subcomponent(modules = NeeoRegistrationV2DiModule.class)
    @ActivityScope
    public interface NeeoRegistrationActivityV2Subcomponent extends AndroidInjector<NeeoRegistrationActivityV2> {

        /**
         * create seeds the activity, making it injectable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoRegistrationActivityV2> {
        }
    }
}
