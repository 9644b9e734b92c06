/*
 * Puts NeeoPostAdActivity into the class-keyed injector map. Injecting that activity finds this
 * builder by class, seeds it with the activity and builds a subcomponent that injects the
 * activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoPostAdActivity, keyed by its class. Its subcomponent installs
 * NeeoPostAdDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoPostAdActivity.NeeoPostAdActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoPostAdActivity {
    /**
     * Private; Dagger never creates a module with only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoPostAdActivity() {
    }

    /**
     * The same class key contributed twice into this map is a Dagger compile error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoPostAdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPostAdActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoPostAdDIModule.class)
    @ActivityScope
    public interface NeeoPostAdActivitySubcomponent extends AndroidInjector<NeeoPostAdActivity> {

        /**
         * Seeding exposes the activity to NeeoPostAdDIModule's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoPostAdActivity> {
        }
    }
}
