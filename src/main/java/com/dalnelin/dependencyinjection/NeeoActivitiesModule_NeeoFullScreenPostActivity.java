/*
 * Lets NeeoFullScreenPostActivity be injected through Dagger Android. Its class selects this
 * builder from the injector map; the builder takes the activity, builds a subcomponent over
 * FullScreenPostDIModule and the parent's bindings, and injects the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.videopost.FullScreenPostDIModule;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoFullScreenPostActivity, keyed by its class. Its subcomponent
 * installs FullScreenPostDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoFullScreenPostActivity.NeeoFullScreenPostActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoFullScreenPostActivity {
    /**
     * Private because Dagger only reads the abstract bindings and never creates this module.
     */
    private NeeoActivitiesModule_NeeoFullScreenPostActivity() {
    }

    /**
     * Lookup uses the runtime class, so only instances of exactly this class reach this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoFullScreenPostActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoFullScreenPostActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FullScreenPostDIModule.class)
    @ActivityScope
    public interface NeeoFullScreenPostActivitySubcomponent extends AndroidInjector<NeeoFullScreenPostActivity> {

        /**
         * Seeding binds the activity so installed modules can request it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoFullScreenPostActivity> {
        }
    }
}
