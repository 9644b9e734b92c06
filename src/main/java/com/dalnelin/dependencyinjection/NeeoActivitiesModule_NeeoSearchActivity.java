/*
 * Adds NeeoSearchActivity to Dagger Android's class-keyed dispatch. Injecting it selects this
 * builder by class, seeds it with the activity and builds a subcomponent over SearchDiModule that
 * injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.search.NeeoSearchActivity;
import com.dalnelin.dashboard.search.SearchDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoSearchActivity, keyed by its class. Its subcomponent installs
 * SearchDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoSearchActivity.NeeoSearchActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoSearchActivity {
    /**
     * Private; Dagger never creates this module, whose bindings are all abstract.
     */
    private NeeoActivitiesModule_NeeoSearchActivity() {
    }

    /**
     * The same class key contributed twice into this map fails at Dagger compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSearchActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SearchDiModule.class)
    @ActivityScope
    public interface NeeoSearchActivitySubcomponent extends AndroidInjector<NeeoSearchActivity> {

        /**
         * Seeding makes the activity itself injectable within the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSearchActivity> {
        }
    }
}
