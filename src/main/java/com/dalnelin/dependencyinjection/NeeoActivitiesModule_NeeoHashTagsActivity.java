/*
 * Hooks NeeoHashTagsActivity into class-keyed injection. Dispatch finds this builder by the
 * activity's class, seeds it with the activity, and the built subcomponent, combining parent
 * bindings with its module's, injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.hashtags.NeeoHashTagDiModule;
import com.dalnelin.dashboard.social.hashtags.NeeoHashTagsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoHashTagsActivity, keyed by its class. Its subcomponent installs
 * NeeoHashTagDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoHashTagsActivity.NeeoHashTagsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoHashTagsActivity {
    /**
     * Private since the module is never instantiated.
     */
    private NeeoActivitiesModule_NeeoHashTagsActivity() {
    }

    /**
     * The value bound is the builder, so every lookup yields a builder for a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoHashTagsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoHashTagsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoHashTagDiModule.class)
    @ActivityScope
    public interface NeeoHashTagsActivitySubcomponent extends AndroidInjector<NeeoHashTagsActivity> {

        /**
         * create seeds the activity and builds, making the activity injectable inside.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoHashTagsActivity> {
        }
    }
}
