/*
 * Lets NeeoCallInfoActivity be injected by looking up its class. The mapped builder creates a new
 * activity-scoped subcomponent that injects each instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoActivity;
import com.dalnelin.dashboard.calls.calldetails.NeeoCallInfoDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoCallInfoActivity, keyed by its class. Its subcomponent installs
 * NeeoCallInfoDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoCallInfoActivity.NeeoCallInfoActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoCallInfoActivity {
    /**
     * The constructor is never called, because Dagger uses the annotations and needs no instance.
     */
    private NeeoActivitiesModule_NeeoCallInfoActivity() {
    }

    /**
     * The builder becomes the map's factory for this class, and binding the same key twice is
     * rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCallInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCallInfoActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings are shared within one activity's subcomponent only.
     */
    @Subcomponent(modules = NeeoCallInfoDIModule.class)
    @ActivityScope
    public interface NeeoCallInfoActivitySubcomponent extends AndroidInjector<NeeoCallInfoActivity> {

        /**
         * Create seeds the activity before build, so NeeoCallInfoDIModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCallInfoActivity> {
        }
    }
}
