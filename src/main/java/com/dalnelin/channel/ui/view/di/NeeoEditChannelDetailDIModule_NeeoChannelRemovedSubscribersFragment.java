/*
 * Registers NeeoChannelRemovedSubscribersFragment in the class-keyed map of injector factories, so
 * that dagger-android can locate and run this fragment's subcomponent when the fragment requests
 * injection. BaseFragmentModule is installed on that subcomponent.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoChannelRemovedSubscribersFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoEditChannelDetailDIModule_NeeoChannelRemovedSubscribersFragment.NeeoChannelRemovedSubscribersFragmentSubcomponent.class
)
public abstract class NeeoEditChannelDetailDIModule_NeeoChannelRemovedSubscribersFragment {
  /**
   * Never instantiated; the module is only read for its bindings.
   */
  private NeeoEditChannelDetailDIModule_NeeoChannelRemovedSubscribersFragment() {}

  /**
   * Keyed by the exact fragment class; registering that class twice in one component makes the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoChannelRemovedSubscribersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChannelRemovedSubscribersFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoChannelRemovedSubscribersFragmentSubcomponent extends AndroidInjector<NeeoChannelRemovedSubscribersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChannelRemovedSubscribersFragment> {
    }
  }
}
