/*
 * Registers NeeoCreateChannelActivity for injection by class lookup. Its builder creates a
 * separate subcomponent for every activity instance and injects that instance's fields.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.channel.ui.view.activity.NeeoCreateChannelActivity;
import com.dalnelin.channel.ui.view.di.NeeoCreateChannelDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoCreateChannelActivity, keyed by its class. Its subcomponent
 * installs NeeoCreateChannelDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoCreateChannelActivity.NeeoCreateChannelActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoCreateChannelActivity {
    /**
     * No module instance is ever needed, because Dagger processes only the annotations.
     */
    private NeeoActivitiesModule_NeeoCreateChannelActivity() {
    }

    /**
     * The builder becomes the factory under NeeoCreateChannelActivity.class in the map, and
     * binding that key twice is rejected at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCreateChannelActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCreateChannelActivitySubcomponent.Builder builder);

    /**
     * ActivityScope objects are single within one activity's subcomponent.
     */
    @Subcomponent(modules = NeeoCreateChannelDIModule.class)
    @ActivityScope
    public interface NeeoCreateChannelActivitySubcomponent extends AndroidInjector<NeeoCreateChannelActivity> {

        /**
         * Create seeds the activity before build, so NeeoCreateChannelDIModule can take it as a
         * dependency.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCreateChannelActivity> {
        }
    }
}
