/*
 * Registers the injector for the invite friends fragment. It maps the fragment class to the
 * fragment's subcomponent builder, and the subcomponent injects the fragment through
 * BaseFragmentModule.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoInviteFriendFragment.NeeoInviteFriendFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoInviteFriendFragment {
    private NeeoAppSettingMenuOptionDIModule_NeeoInviteFriendFragment() {
    }

    /**
     * Any other entry with the same ClassKey in the map would clash with this one, so each
     * fragment needs a single module.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoInviteFriendFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoInviteFriendFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent's type parameter fixes which fragment its members injector accepts.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoInviteFriendFragmentSubcomponent extends AndroidInjector<NeeoInviteFriendFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoInviteFriendFragment> {

        }
    }
}
