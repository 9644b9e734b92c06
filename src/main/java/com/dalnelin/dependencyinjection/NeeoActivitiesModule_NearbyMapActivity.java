/*
 * Lets NearbyMapActivity be injected by looking up its class. The mapped builder makes one
 * subcomponent per activity, and that subcomponent fills the activity's fields.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.ui.NearbyMapActivity;
import com.dalnelin.nearbymap.NearbyMapDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NearbyMapActivity, keyed by its class. Its subcomponent installs
 * NearbyMapDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NearbyMapActivity.NearbyMapActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NearbyMapActivity {
    /**
     * No object of this module is created, because Dagger reads only the annotations.
     */
    private NeeoActivitiesModule_NearbyMapActivity() {
    }

    /**
     * Under the NearbyMapActivity class key, the map holds this builder as the factory, and that
     * key may appear only once.
     */
    @Binds
    @IntoMap
    @ClassKey(NearbyMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NearbyMapActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings here are single within one activity's subcomponent.
     */
    @Subcomponent(modules = NearbyMapDIModule.class)
    @ActivityScope
    public interface NearbyMapActivitySubcomponent extends AndroidInjector<NearbyMapActivity> {

        /**
         * Create seeds the activity into the graph so NearbyMapDIModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NearbyMapActivity> {
        }
    }
}
