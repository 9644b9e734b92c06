/*
 * Connects NeeoProfileActivity to Dagger Android. Its class keys this builder; on injection the
 * builder is seeded with the activity and builds a subcomponent over ProfileDiModule that injects
 * it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.profile.NeeoProfileActivity;
import com.dalnelin.dashboard.profile.ProfileDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoProfileActivity, keyed by its class. Its subcomponent installs
 * ProfileDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoProfileActivity.NeeoProfileActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoProfileActivity {
    /**
     * Private and unused, since the module declares only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoProfileActivity() {
    }

    /**
     * The exact-class key means subclasses of NeeoProfileActivity find no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoProfileActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ProfileDiModule.class)
    @ActivityScope
    public interface NeeoProfileActivitySubcomponent extends AndroidInjector<NeeoProfileActivity> {

        /**
         * The seeded activity becomes a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoProfileActivity> {
        }
    }
}
