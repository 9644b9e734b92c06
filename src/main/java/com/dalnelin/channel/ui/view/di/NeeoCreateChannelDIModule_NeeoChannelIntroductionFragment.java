/*
 * Registers NeeoChannelIntroductionFragment's injector under its class in a map multibinding, so
 * dagger-android looks up this subcomponent's builder when that fragment asks for injection. The
 * subcomponent uses BaseFragmentModule.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoChannelIntroductionFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoCreateChannelDIModule_NeeoChannelIntroductionFragment.NeeoChannelIntroductionFragmentSubcomponent.class
)
public abstract class NeeoCreateChannelDIModule_NeeoChannelIntroductionFragment {
  private NeeoCreateChannelDIModule_NeeoChannelIntroductionFragment() {}

  /**
   * Exposes the Builder as AndroidInjector.Factory so it fits the map's value type; the key is the
   * exact fragment class, so subclasses do not match it.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoChannelIntroductionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChannelIntroductionFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoChannelIntroductionFragmentSubcomponent extends AndroidInjector<NeeoChannelIntroductionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChannelIntroductionFragment> {
    }
  }
}
