/*
 * Makes NeeoChooseContactToChat injectable by class lookup. The builder mapped under that class
 * creates one subcomponent for each activity instance it injects.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.choosecontact.NeeoChooseContactDiModule;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactToChat;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoChooseContactToChat, keyed by its class. Its subcomponent installs
 * NeeoChooseContactDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoChooseContactToChat.NeeoChooseContactToChatSubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoChooseContactToChat {
    /**
     * The constructor is unused, because Dagger processes this module only through its
     * annotations.
     */
    private NeeoActivitiesModule_NeeoChooseContactToChat() {
    }

    /**
     * Adds the builder to the Class-to-factory map under NeeoChooseContactToChat.class. A
     * duplicate key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoChooseContactToChat.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChooseContactToChatSubcomponent.Builder builder);

    /**
     * ActivityScope bindings are created once per subcomponent, so they are not shared between
     * activities.
     */
    @Subcomponent(modules = NeeoChooseContactDiModule.class)
    @ActivityScope
    public interface NeeoChooseContactToChatSubcomponent extends AndroidInjector<NeeoChooseContactToChat> {

        /**
         * Create seeds the activity so NeeoChooseContactDiModule can receive it as a dependency.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoChooseContactToChat> {
        }
    }
}
