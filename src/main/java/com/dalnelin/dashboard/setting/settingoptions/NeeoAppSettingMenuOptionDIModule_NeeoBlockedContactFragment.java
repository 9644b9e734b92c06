/*
 * Registers the injector for the blocked contacts fragment. It puts the fragment's subcomponent
 * builder into the AndroidInjector factory map, keyed by the fragment class, and the subcomponent
 * then injects the fragment using BaseFragmentModule.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoBlockedContactFragment.NeeoBlockedContactFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoBlockedContactFragment {
    /**
     * The private constructor keeps this abstract holder of bindings from being instantiated.
     */
    private NeeoAppSettingMenuOptionDIModule_NeeoBlockedContactFragment() {
    }

    /**
     * The ClassKey must match the injected fragment class, or the lookup finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoBlockedContactFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoBlockedContactFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoBlockedContactFragmentSubcomponent extends AndroidInjector<NeeoBlockedContactFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoBlockedContactFragment> {

        }
    }
}
