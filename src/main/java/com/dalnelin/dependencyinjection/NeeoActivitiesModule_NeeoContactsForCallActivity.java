/*
 * Connects NeeoContactsForCallActivity to class-keyed injection. Looking up its class returns this
 * builder, which creates one subcomponent for every activity instance it injects.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.calls.newcall.NeeoContactsDIModule;
import com.dalnelin.dashboard.calls.newcall.NeeoContactsForCallActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoContactsForCallActivity, keyed by its class. Its subcomponent
 * installs NeeoContactsDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoContactsForCallActivity.NeeoContactsForCallActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoContactsForCallActivity {
    /**
     * The constructor is unused, because Dagger works from the annotations and needs no module
     * instance.
     */
    private NeeoActivitiesModule_NeeoContactsForCallActivity() {
    }

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder is the map value.
     * Reusing this class key elsewhere fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoContactsForCallActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoContactsForCallActivitySubcomponent.Builder builder);

    /**
     * ActivityScope instances are cached per subcomponent, which means per activity.
     */
    @Subcomponent(modules = NeeoContactsDIModule.class)
    @ActivityScope
    public interface NeeoContactsForCallActivitySubcomponent extends AndroidInjector<NeeoContactsForCallActivity> {

        /**
         * Create seeds the activity into the graph so NeeoContactsDIModule can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoContactsForCallActivity> {
        }
    }
}
