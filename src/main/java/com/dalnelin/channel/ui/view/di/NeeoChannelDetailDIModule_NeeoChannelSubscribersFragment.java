/*
 * Adds the injector factory for NeeoChannelSubscribersFragment to the class-keyed multibinding
 * map, letting dagger-android inject that fragment when it attaches. The fragment's subcomponent
 * installs BaseFragmentModule, and the module cannot be instantiated.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoChannelSubscribersFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoChannelDetailDIModule_NeeoChannelSubscribersFragment.NeeoChannelSubscribersFragmentSubcomponent.class
)
public abstract class NeeoChannelDetailDIModule_NeeoChannelSubscribersFragment {
  private NeeoChannelDetailDIModule_NeeoChannelSubscribersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoChannelSubscribersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChannelSubscribersFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoChannelSubscribersFragmentSubcomponent extends AndroidInjector<NeeoChannelSubscribersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChannelSubscribersFragment> {
    }
  }
}
