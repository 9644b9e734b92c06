/*
 * Connects NeeoSocialVideoManipulationActivity to dagger.android. A subcomponent scoped with
 * ActivityScope supplies the activity's dependencies from NeeoSocialVideoManipulationDiModule, and
 * its builder is registered as the factory found by the activity's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity;
import com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoSocialVideoManipulationActivity.NeeoSocialVideoManipulationActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoSocialVideoManipulationActivity {
    private NeeoActivitiesModule_NeeoSocialVideoManipulationActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoSocialVideoManipulationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSocialVideoManipulationActivitySubcomponent.Builder builder);

    /**
     * A new instance of this subcomponent is built for each injection, so scoped objects are not
     * shared between two instances of the activity.
     */
    @Subcomponent(modules = NeeoSocialVideoManipulationDiModule.class)
    @ActivityScope
    public interface NeeoSocialVideoManipulationActivitySubcomponent extends AndroidInjector<NeeoSocialVideoManipulationActivity> {

        /**
         * AndroidInjector.Builder receives the activity through seedInstance before build. As a
         * result, bindings in the module can depend on the activity itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSocialVideoManipulationActivity> {
        }
    }
}
