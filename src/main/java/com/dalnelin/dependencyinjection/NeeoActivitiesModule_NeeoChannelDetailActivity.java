/*
 * Connects NeeoChannelDetailActivity to class-based injection. Looking up its class returns this
 * builder, and each injected instance gets its own freshly built subcomponent.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.channel.ui.view.activity.NeeoChannelDetailActivity;
import com.dalnelin.channel.ui.view.di.NeeoChannelDetailDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoChannelDetailActivity, keyed by its class. Its subcomponent
 * installs NeeoChannelDetailDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoChannelDetailActivity.NeeoChannelDetailActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoChannelDetailActivity {
    /**
     * No instance is needed, because Dagger reads only this module's annotations.
     */
    private NeeoActivitiesModule_NeeoChannelDetailActivity() {
    }

    /**
     * Because AndroidInjector.Builder is an AndroidInjector.Factory, the builder works as the map
     * value. This key may not be bound twice.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoChannelDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChannelDetailActivitySubcomponent.Builder builder);

    /**
     * ActivityScope instances last only as long as the single activity this subcomponent injects.
     */
    @Subcomponent(modules = NeeoChannelDetailDIModule.class)
    @ActivityScope
    public interface NeeoChannelDetailActivitySubcomponent extends AndroidInjector<NeeoChannelDetailActivity> {

        /**
         * Dagger generates this builder, and the seeded activity can be injected into
         * NeeoChannelDetailDIModule providers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoChannelDetailActivity> {
        }
    }
}
