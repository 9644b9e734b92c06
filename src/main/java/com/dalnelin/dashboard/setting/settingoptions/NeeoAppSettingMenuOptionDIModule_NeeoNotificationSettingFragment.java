/*
 * Registers the injector for the notification settings fragment. It binds the fragment's
 * subcomponent builder into the factory map under the fragment class, and the subcomponent
 * provides BaseFragmentModule bindings when the fragment is injected.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoNotificationSettingFragment.NeeoNotificationSettingFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoNotificationSettingFragment {
    private NeeoAppSettingMenuOptionDIModule_NeeoNotificationSettingFragment() {
    }

    /**
     * Dagger resolves this wildcard factory by the fragment's class at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoNotificationSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoNotificationSettingFragmentSubcomponent.Builder builder);

    /**
     * Each injection through this subcomponent yields a new subcomponent instance for that
     * fragment.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoNotificationSettingFragmentSubcomponent extends AndroidInjector<NeeoNotificationSettingFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoNotificationSettingFragment> {

        }
    }
}
