/*
 * Registers VideoCallFragment's injector factory in Dagger's class-keyed multibinding map, backed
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

@Module(subcomponents = NeeoCallingDIModule_VideoCallFragment.VideoCallFragmentSubcomponent.class)
public abstract class NeeoCallingDIModule_VideoCallFragment {
  private NeeoCallingDIModule_VideoCallFragment() {}

  /**
   * Puts the subcomponent builder into the map under VideoCallFragment.class, which is where
   * Android injection looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoCallFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface VideoCallFragmentSubcomponent extends AndroidInjector<VideoCallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoCallFragment> {
    }
  }
}
