/*
 * Registers NeeoVideoCropperActivity with dagger.android. An ActivityScope subcomponent built from
 * NeeoVideoCropperDiModule injects the activity, and its builder is contributed to the class-keyed
 * map of injector factories.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperActivity;
import com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoVideoCropperActivity.NeeoVideoCropperActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoVideoCropperActivity {
    private NeeoActivitiesModule_NeeoVideoCropperActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoVideoCropperActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoVideoCropperActivitySubcomponent.Builder builder);

    /**
     * Bindings for the cropper are resolved only inside this subcomponent. The subcomponent can
     * also use anything the parent component that installs this module exposes.
     */
    @Subcomponent(modules = NeeoVideoCropperDiModule.class)
    @ActivityScope
    public interface NeeoVideoCropperActivitySubcomponent extends AndroidInjector<NeeoVideoCropperActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoVideoCropperActivity> {
        }
    }
}
