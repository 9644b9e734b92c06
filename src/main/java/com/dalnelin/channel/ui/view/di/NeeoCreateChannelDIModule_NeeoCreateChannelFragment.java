/*
 * Provides the injector for NeeoCreateChannelFragment by binding its subcomponent builder into the
 * class-keyed map of injector factories. BaseFragmentModule supplies the subcomponent's bindings.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoCreateChannelFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoCreateChannelDIModule_NeeoCreateChannelFragment.NeeoCreateChannelFragmentSubcomponent.class
)
public abstract class NeeoCreateChannelDIModule_NeeoCreateChannelFragment {
  private NeeoCreateChannelDIModule_NeeoCreateChannelFragment() {}

  /**
   * The map key is the fragment's exact class; a mismatched key leaves the fragment without an
   * injector at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoCreateChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCreateChannelFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoCreateChannelFragmentSubcomponent extends AndroidInjector<NeeoCreateChannelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoCreateChannelFragment> {
    }
  }
}
