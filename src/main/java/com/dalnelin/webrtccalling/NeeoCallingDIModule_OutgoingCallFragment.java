/*
 * Registers OutgoingCallFragment's injector factory in Dagger's class-keyed multibinding map,
 * backed by a subcomponent that uses BaseFragmentModule.
 */
package com.dalnelin.webrtccalling;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoCallingDIModule_OutgoingCallFragment.OutgoingCallFragmentSubcomponent.class)
public abstract class NeeoCallingDIModule_OutgoingCallFragment {
  private NeeoCallingDIModule_OutgoingCallFragment() {}

  /**
   * Puts the subcomponent builder into the map under OutgoingCallFragment.class so Android
   * injection can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(OutgoingCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutgoingCallFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface OutgoingCallFragmentSubcomponent extends AndroidInjector<OutgoingCallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutgoingCallFragment> {
    }
  }
}
