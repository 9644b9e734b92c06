/*
 * Registers NeeoProfilePostsActivity for Dagger Android dispatch. When it is injected, its class
 * selects this builder, which is seeded with the activity and builds a subcomponent over
 * ProfilePostsDiModule and parent bindings to inject it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.profile.NeeoProfilePostsActivity;
import com.dalnelin.dashboard.profile.ProfilePostsDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoProfilePostsActivity, keyed by its class. Its subcomponent
 * installs ProfilePostsDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoProfilePostActivity.NeeoProfilePostsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoProfilePostActivity {
    /**
     * Never called; Dagger needs no instance of this abstract module.
     */
    private NeeoActivitiesModule_NeeoProfilePostActivity() {
    }

    /**
     * A second contribution under the same class key into this map would fail Dagger's compile.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoProfilePostsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoProfilePostsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ProfilePostsDiModule.class)
    @ActivityScope
    public interface NeeoProfilePostsActivitySubcomponent extends AndroidInjector<NeeoProfilePostsActivity> {

        /**
         * Seeding before build exposes the activity as a binding.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoProfilePostsActivity> {
        }
    }
}
