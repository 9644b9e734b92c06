/*
 * Connects NeeoExternalLinkActivity to class-based injection. Looking up its class returns this
 * builder, which creates one subcomponent for each activity it injects.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.externallink.ExternalDiModule;
import com.dalnelin.externallink.NeeoExternalLinkActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoExternalLinkActivity, keyed by its class. Its subcomponent
 * installs ExternalDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_ExternalLinkActivity.NeeoExternalLinkActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_ExternalLinkActivity {
    /**
     * No instance is ever needed, because Dagger reads only the annotations on this module.
     */
    private NeeoActivitiesModule_ExternalLinkActivity() {
    }

    /**
     * Dagger fails the build with a duplicate map key if another module also binds
     * NeeoExternalLinkActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoExternalLinkActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoExternalLinkActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings are created once per subcomponent, which means once per injected
     * activity.
     */
    @Subcomponent(modules = ExternalDiModule.class)
    @ActivityScope
    public interface NeeoExternalLinkActivitySubcomponent extends AndroidInjector<NeeoExternalLinkActivity> {

        /**
         * Dagger generates this builder; create seeds the activity first, so ExternalDiModule can
         * depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoExternalLinkActivity> {
        }
    }
}
