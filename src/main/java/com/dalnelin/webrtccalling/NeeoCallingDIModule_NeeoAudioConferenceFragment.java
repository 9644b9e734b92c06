/*
 * Registers the injector factory for NeeoAudioConferenceFragment in Dagger's class-keyed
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

@Module(subcomponents = NeeoCallingDIModule_NeeoAudioConferenceFragment.NeeoAudioConferenceFragmentSubcomponent.class)
public abstract class NeeoCallingDIModule_NeeoAudioConferenceFragment {
  private NeeoCallingDIModule_NeeoAudioConferenceFragment() {}

  /**
   * The builder stored under NeeoAudioConferenceFragment.class creates the subcomponent that runs
   * NeeoAudioConferenceFragment_MembersInjector.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoAudioConferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAudioConferenceFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface NeeoAudioConferenceFragmentSubcomponent extends AndroidInjector<NeeoAudioConferenceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoAudioConferenceFragment> {
    }
  }
}
