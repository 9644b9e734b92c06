/*
 * Registers NeeoImagePostPreviewActivity's builder in the class-keyed injector map. When that
 * activity is injected, its class selects the builder, which is seeded with the activity and built
 * into a subcomponent that combines parent bindings with those of its module and injects the
 * activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity;
import com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoImagePostPreviewActivity, keyed by its class. Its subcomponent
 * installs NeeoImagePostPreviewDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoImagePostPreviewActivity.NeeoImagePostPreviewActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoImagePostPreviewActivity {
    /**
     * Private and unused, as the module declares only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoImagePostPreviewActivity() {
    }

    /**
     * Another contribution under the same class key into this map is a Dagger compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoImagePostPreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoImagePostPreviewActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoImagePostPreviewDiModule.class)
    @ActivityScope
    public interface NeeoImagePostPreviewActivitySubcomponent extends AndroidInjector<NeeoImagePostPreviewActivity> {

        /**
         * The activity given to create becomes a binding before build runs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoImagePostPreviewActivity> {
        }
    }
}
