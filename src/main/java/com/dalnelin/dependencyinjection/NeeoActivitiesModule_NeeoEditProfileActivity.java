/*
 * Makes NeeoEditProfileActivity injectable through the class-keyed factory map. The builder found
 * there creates a new activity-scoped subcomponent for each instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.editprofile.EditProfileDIModule;
import com.dalnelin.dashboard.editprofile.NeeoEditProfileActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoEditProfileActivity, keyed by its class. Its subcomponent installs
 * EditProfileDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoEditProfileActivity.NeeoEditProfileActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoEditProfileActivity {
    /**
     * The constructor is unused, because Dagger reads this module only through its annotations.
     */
    private NeeoActivitiesModule_NeeoEditProfileActivity() {
    }

    /**
     * Because AndroidInjector.Builder implements AndroidInjector.Factory, the builder can be the
     * map value. This class key must be unique.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoEditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoEditProfileActivitySubcomponent.Builder builder);

    /**
     * ActivityScope instances are shared only within one activity's subcomponent.
     */
    @Subcomponent(modules = EditProfileDIModule.class)
    @ActivityScope
    public interface NeeoEditProfileActivitySubcomponent extends AndroidInjector<NeeoEditProfileActivity> {

        /**
         * Dagger implements this builder, and the seeded activity becomes available to
         * EditProfileDIModule.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoEditProfileActivity> {
        }
    }
}
