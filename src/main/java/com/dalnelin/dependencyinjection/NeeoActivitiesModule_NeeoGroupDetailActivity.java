/*
 * Contributes NeeoGroupDetailActivity's injector factory to Dagger Android's class-keyed map. At
 * injection time the factory is found by class, given the activity and built into a subcomponent
 * that injects the activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.groupdetail.NeeoGroupDetailActivity;
import com.dalnelin.groupdetail.NeeoGroupDetailDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoGroupDetailActivity, keyed by its class. Its subcomponent installs
 * NeeoGroupDetailDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoGroupDetailActivity.NeeoGroupDetailActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoGroupDetailActivity {
    /**
     * Never called; Dagger needs no instance of a module with only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoGroupDetailActivity() {
    }

    /**
     * The same class key contributed twice into this map is rejected when Dagger compiles.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoGroupDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupDetailActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoGroupDetailDIModule.class)
    @ActivityScope
    public interface NeeoGroupDetailActivitySubcomponent extends AndroidInjector<NeeoGroupDetailActivity> {

        /**
         * The activity passed to create is seeded as a binding before build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoGroupDetailActivity> {
        }
    }
}
