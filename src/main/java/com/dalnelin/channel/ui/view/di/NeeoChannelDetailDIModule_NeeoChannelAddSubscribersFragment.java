/*
 * Registers a subcomponent builder for NeeoChannelAddSubscribersFragment in a class-keyed map, so
 * dagger-android can find the fragment's injector by its class when the fragment asks to be
 * injected. The subcomponent installs BaseFragmentModule.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoChannelAddSubscribersFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoChannelDetailDIModule_NeeoChannelAddSubscribersFragment.NeeoChannelAddSubscribersFragmentSubcomponent.class
)
public abstract class NeeoChannelDetailDIModule_NeeoChannelAddSubscribersFragment {
  /**
   * Private constructor: the module is only read for its bindings and is never instantiated.
   */
  private NeeoChannelDetailDIModule_NeeoChannelAddSubscribersFragment() {}

  /**
   * The class key must name exactly the fragment type; two bindings with the same key in one
   * component make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoChannelAddSubscribersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChannelAddSubscribersFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoChannelAddSubscribersFragmentSubcomponent extends AndroidInjector<NeeoChannelAddSubscribersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChannelAddSubscribersFragment> {
    }
  }
}
