/*
 * Registers NeeoExternalMediaChatSharingActivity for injection by class lookup. The dispatching
 * injector finds this builder under the activity's class and makes a fresh scoped subcomponent to
 * inject each instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.externalsharing.chat.NeeoExternalMediaChatSharingActivity;
import com.dalnelin.externalsharing.chat.NeeoExternalMediaChatSharingDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoExternalMediaChatSharingActivity, keyed by its class. Its
 * subcomponent installs NeeoExternalMediaChatSharingDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoExternalMediaChatSharingActivity.NeeoExternalMediaChatSharingActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoExternalMediaChatSharingActivity {
    /**
     * This constructor is never called, because Dagger needs no module object and uses only the
     * abstract binding and annotations.
     */
    private NeeoActivitiesModule_NeeoExternalMediaChatSharingActivity() {
    }

    /**
     * The builder is the factory stored under NeeoExternalMediaChatSharingActivity.class. Binding
     * that key in another module is a compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoExternalMediaChatSharingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoExternalMediaChatSharingActivitySubcomponent.Builder builder);

    /**
     * ActivityScope objects are single within one subcomponent, and each injected activity gets
     * its own subcomponent.
     */
    @Subcomponent(modules = NeeoExternalMediaChatSharingDiModule.class)
    @ActivityScope
    public interface NeeoExternalMediaChatSharingActivitySubcomponent extends AndroidInjector<NeeoExternalMediaChatSharingActivity> {

        /**
         * Dagger generates this builder; create seeds the activity before build so
         * NeeoExternalMediaChatSharingDiModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoExternalMediaChatSharingActivity> {
        }
    }
}
