/*
 * Generated from activeStreamingListActivity. It binds a subcomponent builder as the injector
 * factory for ActiveStreamingListActivity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.videostreaming.audience.ActiveStreamingListActivity;
import com.dalnelin.videostreaming.audience.StreamListingDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_ActiveStreamingListActivity.ActiveStreamingListActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_ActiveStreamingListActivity {
    private NeeoActivitiesModule_ActiveStreamingListActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActiveStreamingListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActiveStreamingListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = StreamListingDIModule.class)
    public interface ActiveStreamingListActivitySubcomponent extends AndroidInjector<ActiveStreamingListActivity> {
        /**
         * AndroidInjector.Builder's create(instance) seeds the activity and then calls build().
         * Dagger writes the concrete subclass, so this body stays empty.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActiveStreamingListActivity> {

        }
    }
}
