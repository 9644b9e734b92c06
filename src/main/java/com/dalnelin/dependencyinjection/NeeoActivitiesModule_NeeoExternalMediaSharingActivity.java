/*
 * Feeds Dagger Android's class-keyed injector map. When a NeeoExternalMediaSharingActivity asks to
 * be injected, the dispatcher finds this builder, seeds it with that activity, builds a fresh
 * subcomponent and injects the activity's members from it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaDIModule;
import com.dalnelin.chatmessenger.externalmediasharing.NeeoExternalMediaSharingActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoExternalMediaSharingActivity, keyed by its class. Its subcomponent
 * installs NeeoExternalMediaDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoExternalMediaSharingActivity.NeeoExternalMediaSharingActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoExternalMediaSharingActivity {
    /**
     * Private and never called, since the module holds only abstract bindings and Dagger needs no
     * instance of it.
     */
    private NeeoActivitiesModule_NeeoExternalMediaSharingActivity() {
    }

    /**
     * The map key is the exact class, so a subclass of the activity finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoExternalMediaSharingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoExternalMediaSharingActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoExternalMediaDIModule.class)
    @ActivityScope
    public interface NeeoExternalMediaSharingActivitySubcomponent extends AndroidInjector<NeeoExternalMediaSharingActivity> {

        /**
         * create(activity) seeds the instance and then builds, which makes the activity itself
         * injectable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoExternalMediaSharingActivity> {
        }
    }
}
