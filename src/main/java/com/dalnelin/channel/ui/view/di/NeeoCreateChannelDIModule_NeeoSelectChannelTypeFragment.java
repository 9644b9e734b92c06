/*
 * Makes NeeoSelectChannelTypeFragment injectable through dagger-android by mapping its class to
 * its subcomponent builder. The subcomponent installs BaseFragmentModule, and the enclosing module
 * is abstract with a private constructor, so it is never instantiated.
 */
package com.dalnelin.channel.ui.view.di;

import com.dalnelin.channel.ui.view.fragment.NeeoSelectChannelTypeFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = NeeoCreateChannelDIModule_NeeoSelectChannelTypeFragment.NeeoSelectChannelTypeFragmentSubcomponent.class
)
public abstract class NeeoCreateChannelDIModule_NeeoSelectChannelTypeFragment {
  private NeeoCreateChannelDIModule_NeeoSelectChannelTypeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoSelectChannelTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSelectChannelTypeFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = BaseFragmentModule.class
  )
  public interface NeeoSelectChannelTypeFragmentSubcomponent extends AndroidInjector<NeeoSelectChannelTypeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoSelectChannelTypeFragment> {
    }
  }
}
