/*
 * Registers the FragmentStreamPager injector: its subcomponent installs BaseFragmentModule, and
 * the builder is placed in the injector map under the pager fragment's class.
 */
package com.dalnelin.videostreaming.audience;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_FragmentStreamPager.FragmentStreamPagerSubcomponent.class)
public abstract class StreamListingDIModule_FragmentStreamPager {
  private StreamListingDIModule_FragmentStreamPager() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentStreamPager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentStreamPagerSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface FragmentStreamPagerSubcomponent extends AndroidInjector<FragmentStreamPager> {
    /**
     * The inherited builder takes the fragment as its seed instance and then builds the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentStreamPager> {
    }
  }
}
