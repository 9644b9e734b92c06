/*
 * Puts NeeoLiveLocationMapActivity into Dagger Android's class-keyed injector map. Injecting that
 * activity looks up this builder by class, seeds it with the activity, builds a subcomponent over
 * NeeoLiveLocationDIModule and the parent graph, and injects the activity from it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationDIModule;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationMapActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoLiveLocationMapActivity, keyed by its class. Its subcomponent
 * installs NeeoLiveLocationDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoLiveLocationMapActivity.NeeoLiveLocationMapActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoLiveLocationMapActivity {
    /**
     * No instance is made; the module has only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoLiveLocationMapActivity() {
    }

    /**
     * The builder is the map value, so every lookup can build a fresh subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoLiveLocationMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoLiveLocationMapActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoLiveLocationDIModule.class)
    @ActivityScope
    public interface NeeoLiveLocationMapActivitySubcomponent extends AndroidInjector<NeeoLiveLocationMapActivity> {

        /**
         * create(activity) seeds then builds, so the activity is injectable within.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoLiveLocationMapActivity> {
        }
    }
}
