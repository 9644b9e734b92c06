/*
 * Binds NeeoEditChannelDetailFragment's subcomponent builder into the class-keyed injector map,
 * letting dagger-android inject the fragment when it attaches. The subcomponent includes
 * BaseFragmentModule for its dependencies.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoEditChannelDetailFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoEditChannelDetailDIModule_NeeoEditChannelDetailFragment.NeeoEditChannelDetailFragmentSubcomponent.class
)
public abstract class NeeoEditChannelDetailDIModule_NeeoEditChannelDetailFragment {
  private NeeoEditChannelDetailDIModule_NeeoEditChannelDetailFragment() {}

  /**
   * The Builder is exposed as the generic AndroidInjector.Factory so it matches the map's value
   * type; lookup is by exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoEditChannelDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoEditChannelDetailFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoEditChannelDetailFragmentSubcomponent extends AndroidInjector<NeeoEditChannelDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoEditChannelDetailFragment> {
    }
  }
}
