/*
 * Registers NeeoDeviceContactsActivity for injection keyed by class. The builder returned by that
 * lookup creates a separate activity-scoped subcomponent for every activity instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoDeviceContactsActivity, keyed by its class. Its subcomponent
 * installs NeeoShareContactDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoDeviceContactsActivity.NeeoDeviceContactsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoDeviceContactsActivity {
    /**
     * The constructor is unused, because Dagger reads only the annotations and needs no module
     * object.
     */
    private NeeoActivitiesModule_NeeoDeviceContactsActivity() {
    }

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder is the map value.
     * Binding this class key twice fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoDeviceContactsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoDeviceContactsActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings are shared within one subcomponent only, so each activity has its
     * own.
     */
    @Subcomponent(modules = NeeoShareContactDIModule.class)
    @ActivityScope
    public interface NeeoDeviceContactsActivitySubcomponent extends AndroidInjector<NeeoDeviceContactsActivity> {

        /**
         * Create seeds the activity before build, so the installed module can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoDeviceContactsActivity> {
        }
    }
}
