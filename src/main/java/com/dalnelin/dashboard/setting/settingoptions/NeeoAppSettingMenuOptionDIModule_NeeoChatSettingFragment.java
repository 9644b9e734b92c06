/*
 * Registers the injector for the chat settings fragment. The fragment's subcomponent builder is
 * bound into the multibound factory map, keyed by the fragment class, and the subcomponent injects
 * the fragment with BaseFragmentModule.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoChatSettingFragment.NeeoChatSettingFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoChatSettingFragment {
    private NeeoAppSettingMenuOptionDIModule_NeeoChatSettingFragment() {
    }

    /**
     * When the fragment is injected, the ClassKey lookup selects this builder and the builder
     * creates the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoChatSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatSettingFragmentSubcomponent.Builder builder);

    /**
     * The Builder is empty because AndroidInjector.Builder already takes the fragment instance as
     * the seed.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoChatSettingFragmentSubcomponent extends AndroidInjector<NeeoChatSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoChatSettingFragment> {

        }
    }
}
