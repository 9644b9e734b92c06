/*
 * Registers NeeoProfileSetupActivity with the class-keyed injector map. The module declares a
 * subcomponent using SetupProfileSetupDiModule and binds that subcomponent's builder as the
 * activity's AndroidInjector.Factory.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.dalnelin.profilesetup.SetupProfileSetupDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_SetupProfileActivity.NeeoProfileSetupActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_SetupProfileActivity {
    private NeeoActivitiesModule_SetupProfileActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoProfileSetupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoProfileSetupActivitySubcomponent.Builder builder);

    /**
     * The subcomponent's bindings stay scoped to one profile setup activity. The subcomponent can
     * also reach bindings from the component that installs this module.
     */
    @Subcomponent(modules = SetupProfileSetupDiModule.class)
    @ActivityScope
    public interface NeeoProfileSetupActivitySubcomponent extends AndroidInjector<NeeoProfileSetupActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoProfileSetupActivity> {
        }
    }
}
