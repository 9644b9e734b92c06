/*
 * Registers an injector for NeeoAudienceSettingFragment, which a DispatchingAndroidInjector finds
 * by the fragment's class.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import com.dalnelin.dashboard.adsmanager.postad.audience.NeeoAudienceSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoPostAdDIModule_NeeoAudienceSettingFragment.NeeoAudienceSettingFragmentSubcomponent.class)
public abstract class NeeoPostAdDIModule_NeeoAudienceSettingFragment {
  /**
   * Not meant to be instantiated; Dagger uses only the annotations and abstract methods.
   */
  private NeeoPostAdDIModule_NeeoAudienceSettingFragment() {}

  /**
   * The builder is bound into the map keyed by class, so injecting a NeeoAudienceSettingFragment
   * creates this subcomponent and injects through it.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoAudienceSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAudienceSettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoAudienceSettingFragmentSubcomponent extends AndroidInjector<NeeoAudienceSettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoAudienceSettingFragment> {}
  }
}
