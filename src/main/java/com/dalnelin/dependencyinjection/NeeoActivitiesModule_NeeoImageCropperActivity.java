/*
 * Makes NeeoImageCropperActivity injectable via Dagger Android. The dispatcher finds this builder
 * under the activity's class, seeds it with the activity, builds a new subcomponent and uses it to
 * inject the activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoImageCropperActivity, keyed by its class. Its subcomponent
 * installs NeeoImageCropperDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoImageCropperActivity.NeeoImageCropperActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoImageCropperActivity {
    /**
     * Dagger never creates this module; its only method is an abstract binding.
     */
    private NeeoActivitiesModule_NeeoImageCropperActivity() {
    }

    /**
     * The exact-class key means subclasses of the activity are not matched by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoImageCropperActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoImageCropperActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoImageCropperDIModule.class)
    @ActivityScope
    public interface NeeoImageCropperActivitySubcomponent extends AndroidInjector<NeeoImageCropperActivity> {

        /**
         * Seeding makes the activity itself available to the installed module's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoImageCropperActivity> {
        }
    }
}
