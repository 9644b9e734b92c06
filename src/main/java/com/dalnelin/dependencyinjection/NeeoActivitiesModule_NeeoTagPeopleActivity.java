/*
 * Lets NeeoTagPeopleActivity be injected by class lookup. The module declares a subcomponent that
 * uses NeeoTagPeopleDiModule and puts that subcomponent's builder into the multibound factory map
 * under NeeoTagPeopleActivity.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.tag.NeeoTagPeopleActivity;
import com.dalnelin.dashboard.social.tag.NeeoTagPeopleDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoTagPeopleActivity.NeeoTagPeopleActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoTagPeopleActivity {
    private NeeoActivitiesModule_NeeoTagPeopleActivity() {
    }

    /**
     * The map entry binds the builder to the generic factory type. Callers can then create the
     * injector without knowing the concrete subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoTagPeopleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoTagPeopleActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoTagPeopleDiModule.class)
    @ActivityScope
    public interface NeeoTagPeopleActivitySubcomponent extends AndroidInjector<NeeoTagPeopleActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoTagPeopleActivity> {
        }
    }
}
