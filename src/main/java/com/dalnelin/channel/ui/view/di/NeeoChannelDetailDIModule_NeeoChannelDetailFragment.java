/*
 * Makes NeeoChannelDetailFragment injectable by placing its subcomponent builder into the map of
 * injector factories keyed by fragment class. The subcomponent brings in BaseFragmentModule for
 * the fragment's dependencies.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoChannelDetailFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoChannelDetailDIModule_NeeoChannelDetailFragment.NeeoChannelDetailFragmentSubcomponent.class
)
public abstract class NeeoChannelDetailDIModule_NeeoChannelDetailFragment {
  private NeeoChannelDetailDIModule_NeeoChannelDetailFragment() {}

  /**
   * Lookup is by exact class, so a subclass of NeeoChannelDetailFragment would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoChannelDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChannelDetailFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoChannelDetailFragmentSubcomponent extends AndroidInjector<NeeoChannelDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChannelDetailFragment> {
    }
  }
}
