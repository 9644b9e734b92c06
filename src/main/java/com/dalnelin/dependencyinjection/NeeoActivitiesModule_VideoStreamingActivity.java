/*
 * Wires StreamingActivity into dagger.android. The module declares a subcomponent that uses
 * VideoStreamingDIModule and binds that subcomponent's builder into the map of injector factories
 * under StreamingActivity.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.videostreaming.VideoStreamingDIModule;
import com.dalnelin.videostreaming.host.StreamingActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_VideoStreamingActivity.StreamingActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_VideoStreamingActivity {
    private NeeoActivitiesModule_VideoStreamingActivity(){}

    @Binds
    @IntoMap
    @ClassKey(StreamingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingActivitySubcomponent.Builder builder);

    /**
     * A fresh subcomponent is built for each injection, so ActivityScope objects from
     * VideoStreamingDIModule are not shared between two streaming activities.
     */
    @Subcomponent(modules = VideoStreamingDIModule.class)
    @ActivityScope
    public interface StreamingActivitySubcomponent extends AndroidInjector<StreamingActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StreamingActivity>{

        }
    }
}
