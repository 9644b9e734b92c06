/*
 * Makes NeeoSplashActivity injectable. The module declares a subcomponent built from
 * SplashDiModule and contributes that subcomponent's builder to the map of injector factories
 * keyed by NeeoSplashActivity.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.splash.NeeoSplashActivity;
import com.dalnelin.splash.SplashDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_SplashActivity.NeeoSplashActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_SplashActivity {
    private NeeoActivitiesModule_SplashActivity() {
    }

    /**
     * Dagger generates the entry, and the runtime class of the activity being injected is the
     * lookup key.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSplashActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SplashDiModule.class)
    @ActivityScope
    public interface NeeoSplashActivitySubcomponent extends AndroidInjector<NeeoSplashActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSplashActivity> {
        }
    }
}
