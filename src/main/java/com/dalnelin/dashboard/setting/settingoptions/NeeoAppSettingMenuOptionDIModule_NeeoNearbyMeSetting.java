/*
 * Registers the injector for the nearby settings screen. The screen's subcomponent builder is
 * keyed by its class in the factory map, and injection uses BaseFragmentModule.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoNearbyMeSetting.NeeoNearbyMeSettingSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoNearbyMeSetting {
    private NeeoAppSettingMenuOptionDIModule_NeeoNearbyMeSetting() {
    }

    /**
     * The key is the NeeoNearbyMeSetting class, the same type the subcomponent injects.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoNearbyMeSetting.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoNearbyMeSettingSubcomponent.Builder builder);

    /**
     * The subcomponent injects fields using BaseFragmentModule along with the parent component's
     * bindings.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoNearbyMeSettingSubcomponent extends AndroidInjector<NeeoNearbyMeSetting> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoNearbyMeSetting> {

        }
    }
}
