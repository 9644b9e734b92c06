/*
 * Makes NeeoWelcomeActivity injectable. The module declares a subcomponent built from
 * WelcomeDiModule and binds that subcomponent's builder into the map of injector factories under
 * the activity's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.welcome.NeeoWelcomeActivity;
import com.dalnelin.welcome.WelcomeDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_WelcomeActivity.NeeoWelcomeActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_WelcomeActivity {
    private NeeoActivitiesModule_WelcomeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoWelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoWelcomeActivitySubcomponent.Builder builder);

    /**
     * The subcomponent injects one NeeoWelcomeActivity at a time, with ActivityScope bindings kept
     * for that activity's subcomponent only.
     */
    @Subcomponent(modules = WelcomeDiModule.class)
    @ActivityScope
    public interface NeeoWelcomeActivitySubcomponent extends AndroidInjector<NeeoWelcomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoWelcomeActivity> {
        }
    }
}
