/*
 * Registers the injector factory for NeeoVideoConferenceFragment in Dagger's class-keyed
 * multibinding map, backed by a subcomponent that uses BaseFragmentModule.
 */
package com.dalnelin.webrtccalling;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoCallingDIModule_NeeoVideoConferenceFragment.NeeoVideoConferenceFragmentSubcomponent.class)
public abstract class NeeoCallingDIModule_NeeoVideoConferenceFragment {
  private NeeoCallingDIModule_NeeoVideoConferenceFragment() {}

  /**
   * Puts the subcomponent builder into the map under NeeoVideoConferenceFragment.class so Android
   * injection can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoVideoConferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoVideoConferenceFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface NeeoVideoConferenceFragmentSubcomponent extends AndroidInjector<NeeoVideoConferenceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoVideoConferenceFragment> {
    }
  }
}
