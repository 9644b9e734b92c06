/*
 * Binds NeeoChannelAddSubscribersFragment's subcomponent builder into the map of injector
 * factories keyed by class, so dagger-android can inject the fragment in the component that
 * includes this module. Its subcomponent installs BaseFragmentModule.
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
  subcomponents = NeeoCreateChannelDIModule_NeeoChannelAddSubscribersFragment.NeeoChannelAddSubscribersFragmentSubcomponent.class
)
public abstract class NeeoCreateChannelDIModule_NeeoChannelAddSubscribersFragment {
  /**
   * Prevents instantiation; only the annotations and the abstract binding are used.
   */
  private NeeoCreateChannelDIModule_NeeoChannelAddSubscribersFragment() {}

  /**
   * The entry is keyed by the exact fragment class; a duplicate key in the same component would
   * make the graph fail to build.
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
