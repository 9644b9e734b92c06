/*
 * Registers AudioCallFragment's injector factory in Dagger's class-keyed multibinding map, backed
 * by a subcomponent built with BaseFragmentModule.
 */
package com.dalnelin.webrtccalling;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoCallingDIModule_AudioCallFragment.AudioCallFragmentSubcomponent.class)
public abstract class NeeoCallingDIModule_AudioCallFragment {
  private NeeoCallingDIModule_AudioCallFragment() {}

  /**
   * Adds the subcomponent builder to the map under AudioCallFragment.class, which is where Android
   * injection looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioCallFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface AudioCallFragmentSubcomponent extends AndroidInjector<AudioCallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AudioCallFragment> {
    }
  }
}
