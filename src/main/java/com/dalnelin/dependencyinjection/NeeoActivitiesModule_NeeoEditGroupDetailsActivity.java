/*
 * Lets NeeoEditGroupDetailsActivity be injected by looking up its class. The mapped builder
 * creates a separate scoped subcomponent for each activity instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.groupdetail.NeeoEditGroupDIModule;
import com.dalnelin.groupdetail.NeeoEditGroupDetailsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoEditGroupDetailsActivity, keyed by its class. Its subcomponent
 * installs NeeoEditGroupDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoEditGroupDetailsActivity.NeeoEditGroupDetailsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoEditGroupDetailsActivity {
    /**
     * No module instance is ever made, because Dagger processes only the annotations.
     */
    private NeeoActivitiesModule_NeeoEditGroupDetailsActivity() {
    }

    /**
     * This abstract binding makes the builder the factory for NeeoEditGroupDetailsActivity.class.
     * A duplicate key fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoEditGroupDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoEditGroupDetailsActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings are created once per subcomponent, which means once per injected
     * activity.
     */
    @Subcomponent(modules = NeeoEditGroupDIModule.class)
    @ActivityScope
    public interface NeeoEditGroupDetailsActivitySubcomponent extends AndroidInjector<NeeoEditGroupDetailsActivity> {

        /**
         * Create seeds the activity so NeeoEditGroupDIModule can depend on it as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoEditGroupDetailsActivity> {
        }
    }
}
