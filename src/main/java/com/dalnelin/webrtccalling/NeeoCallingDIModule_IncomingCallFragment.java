/*
 * Registers IncomingCallFragment's injector factory in Dagger's class-keyed multibinding map,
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

@Module(subcomponents = NeeoCallingDIModule_IncomingCallFragment.IncomingCallFragmentSubcomponent.class)
public abstract class NeeoCallingDIModule_IncomingCallFragment {
  private NeeoCallingDIModule_IncomingCallFragment() {}

  /**
   * Puts the subcomponent builder into the map under IncomingCallFragment.class so Android
   * injection can find it.
   */
  @Binds
  @IntoMap
  @ClassKey(IncomingCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomingCallFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface IncomingCallFragmentSubcomponent extends AndroidInjector<IncomingCallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IncomingCallFragment> {
    }
  }
}
