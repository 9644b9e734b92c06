/*
 * Registers the injector for the social and promotion fragment. It puts the fragment's
 * subcomponent builder into the factory map keyed by the fragment class, and injection then uses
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

@Module(subcomponents = NeeoAppSettingMenuOptionDIModule_NeeoSocialAndPromotionFragment.NeeoSocialAndPromotionFragmentSubcomponent.class)
public abstract class NeeoAppSettingMenuOptionDIModule_NeeoSocialAndPromotionFragment {
    private NeeoAppSettingMenuOptionDIModule_NeeoSocialAndPromotionFragment() {
    }

    /**
     * Renaming or moving the fragment class means updating this key and the subcomponent's type
     * parameter together.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoSocialAndPromotionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSocialAndPromotionFragmentSubcomponent.Builder builder);

    /**
     * The builder inherits its seed and build steps from AndroidInjector.Builder, so it declares
     * nothing of its own.
     */
    @Subcomponent(modules = {BaseFragmentModule.class})
    public interface NeeoSocialAndPromotionFragmentSubcomponent extends AndroidInjector<NeeoSocialAndPromotionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoSocialAndPromotionFragment> {

        }
    }
}
