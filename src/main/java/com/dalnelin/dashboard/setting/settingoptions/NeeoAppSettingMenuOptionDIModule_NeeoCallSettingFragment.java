/*
 * Registers the injector for the call settings fragment. It adds the fragment's subcomponent
 * builder to the factory map under the fragment class, and the subcomponent then supplies
 * BaseFragmentModule bindings to the fragment.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoCallSettingFragment.NeeoCallSettingFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoCallSettingFragment {
    private NeeoAppSettingMenuOptionDIModule_NeeoCallSettingFragment() {
    }

    /**
     * The map key and the subcomponent's type parameter name the same fragment, so they must be
     * changed together.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoCallSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCallSettingFragmentSubcomponent.Builder builder);

    /**
     * Fragment-level bindings come only from BaseFragmentModule plus whatever the enclosing
     * component provides.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoCallSettingFragmentSubcomponent extends AndroidInjector<NeeoCallSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCallSettingFragment> {

        }
    }
}
