/*
 * Enables class-keyed injection for NeeoPostCameraActivity. The dispatcher picks this builder by
 * the activity's class, seeds it with the activity, and the built subcomponent injects the
 * activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.camera.NeeoPostCameraActivity;
import com.dalnelin.camera.NeeoPostCameraDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoPostCameraActivity, keyed by its class. Its subcomponent installs
 * NeeoPostCameraDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoPostCameraActivity.NeeoPostCameraActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoPostCameraActivity {
    /**
     * Never instantiated; all bindings here are abstract.
     */
    private NeeoActivitiesModule_NeeoPostCameraActivity() {
    }

    /**
     * Binding the builder lets every lookup build a fresh subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoPostCameraActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPostCameraActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoPostCameraDIModule.class)
    @ActivityScope
    public interface NeeoPostCameraActivitySubcomponent extends AndroidInjector<NeeoPostCameraActivity> {

        /**
         * create seeds the activity and builds, making the activity injectable within.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoPostCameraActivity> {
        }
    }
}
