/*
 * Connects NeeoSettingUpActivity to dagger.android. A subcomponent scoped to the activity supplies
 * bindings from SettingUpDiModule, and the subcomponent's builder is registered under the activity
 * class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.dalnelin.gettingready.SettingUpDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_SettingUpActivity.NeeoSettingUpActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_SettingUpActivity {
    private NeeoActivitiesModule_SettingUpActivity() {
    }

    /**
     * Without this entry, the dispatching injector finds no factory for NeeoSettingUpActivity when
     * that activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSettingUpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSettingUpActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SettingUpDiModule.class)
    @ActivityScope
    public interface NeeoSettingUpActivitySubcomponent extends AndroidInjector<NeeoSettingUpActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSettingUpActivity> {
        }
    }
}
