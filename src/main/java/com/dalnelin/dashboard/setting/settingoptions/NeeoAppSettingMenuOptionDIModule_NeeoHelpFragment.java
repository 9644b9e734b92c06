/*
 * Registers the injector for the help fragment. Its subcomponent builder goes into the factory map
 * under the fragment class, and injection then draws on BaseFragmentModule.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoHelpFragment.NeeoHelpFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoHelpFragment {
    private NeeoAppSettingMenuOptionDIModule_NeeoHelpFragment() {
    }

    /**
     * Binding the builder as the factory adds one entry to the map that the injector looks up.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoHelpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoHelpFragmentSubcomponent.Builder builder);

    /**
     * Adding a module here makes its bindings available only when this fragment is injected.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoHelpFragmentSubcomponent extends AndroidInjector<NeeoHelpFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoHelpFragment> {

        }
    }
}
