/*
 * Makes NeeoRegistrationActivity injectable through dagger.android. The module declares a
 * subcomponent that draws on RegistrationDiModule and binds that subcomponent's builder into the
 * map of factories keyed by activity class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.registrationandverification.NeeoRegistrationActivity;
import com.dalnelin.registrationandverification.RegistrationDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_RegistrationActivity.NeeoRegistrationActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_RegistrationActivity {
    private NeeoActivitiesModule_RegistrationActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoRegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoRegistrationActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RegistrationDiModule.class)
    @ActivityScope
    public interface NeeoRegistrationActivitySubcomponent extends AndroidInjector<NeeoRegistrationActivity> {

        /**
         * The builder takes the activity instance before build, so RegistrationDiModule can bind
         * objects that need the activity. Dagger generates the implementation of this builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoRegistrationActivity> {
        }
    }

}
