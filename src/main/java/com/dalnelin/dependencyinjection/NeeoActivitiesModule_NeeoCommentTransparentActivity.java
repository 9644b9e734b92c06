/*
 * Registers NeeoCommentTransparentActivity for injection keyed by its class. The dispatching
 * injector finds this builder and makes a new activity-scoped subcomponent to fill each instance
 * of that activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentActivity;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoCommentTransparentActivity, keyed by its class. Its subcomponent
 * installs NeeoCommentTransparentDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoCommentTransparentActivity.NeeoCommentTransparentActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoCommentTransparentActivity {
    /**
     * This constructor is never called, because Dagger needs no module object and uses only the
     * abstract binding and annotations.
     */
    private NeeoActivitiesModule_NeeoCommentTransparentActivity() {
    }

    /**
     * The builder is the factory stored under this class key. Another module binding
     * NeeoCommentTransparentActivity.class causes a compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCommentTransparentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCommentTransparentActivitySubcomponent.Builder builder);

    /**
     * ActivityScope objects are single within one subcomponent, and each injected activity gets
     * its own subcomponent.
     */
    @Subcomponent(modules = NeeoCommentTransparentDIModule.class)
    @ActivityScope
    public interface NeeoCommentTransparentActivitySubcomponent extends AndroidInjector<NeeoCommentTransparentActivity> {

        /**
         * Dagger implements this builder; create seeds the activity before build so
         * NeeoCommentTransparentDIModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCommentTransparentActivity> {
        }
    }
}
