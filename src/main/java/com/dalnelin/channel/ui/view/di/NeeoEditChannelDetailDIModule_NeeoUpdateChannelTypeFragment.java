/*
 * Registers a Dagger subcomponent that injects NeeoUpdateChannelTypeFragment, so Android injection
 * can find a factory for that fragment class and apply the BaseFragmentModule bindings to it.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoUpdateChannelTypeFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoEditChannelDetailDIModule_NeeoUpdateChannelTypeFragment.NeeoUpdateChannelTypeFragmentSubcomponent.class
)
public abstract class NeeoEditChannelDetailDIModule_NeeoUpdateChannelTypeFragment {
  private NeeoEditChannelDetailDIModule_NeeoUpdateChannelTypeFragment() {}

  /**
   * Puts the subcomponent Builder into the injector-factory map under the fragment's class key;
   * Dagger rejects a second binding for the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoUpdateChannelTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoUpdateChannelTypeFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoUpdateChannelTypeFragmentSubcomponent
      extends AndroidInjector<NeeoUpdateChannelTypeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoUpdateChannelTypeFragment> {}
  }
}
