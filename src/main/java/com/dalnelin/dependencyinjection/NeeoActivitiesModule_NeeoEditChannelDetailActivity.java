/*
 * Connects NeeoEditChannelDetailActivity to class-keyed injection. Looking up its class yields
 * this builder, which creates one fresh subcomponent for every activity instance it injects.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.channel.ui.view.activity.NeeoEditChannelDetailActivity;
import com.dalnelin.channel.ui.view.di.NeeoEditChannelDetailDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoEditChannelDetailActivity, keyed by its class. Its subcomponent
 * installs NeeoEditChannelDetailDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoEditChannelDetailActivity.NeeoEditChannelDetailActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoEditChannelDetailActivity {
    /**
     * This constructor is never called, because Dagger uses only the annotations and needs no
     * module instance.
     */
    private NeeoActivitiesModule_NeeoEditChannelDetailActivity() {
    }

    /**
     * The builder goes into the factory map under NeeoEditChannelDetailActivity.class, and another
     * binding for that key is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoEditChannelDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoEditChannelDetailActivitySubcomponent.Builder builder);

    /**
     * ActivityScope objects are cached per subcomponent, and each activity gets its own
     * subcomponent.
     */
    @Subcomponent(modules = NeeoEditChannelDetailDIModule.class)
    @ActivityScope
    public interface NeeoEditChannelDetailActivitySubcomponent extends AndroidInjector<NeeoEditChannelDetailActivity> {

        /**
         * Dagger generates this builder, and the seeded activity can be injected into
         * NeeoEditChannelDetailDIModule providers.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoEditChannelDetailActivity> {
        }
    }
}
