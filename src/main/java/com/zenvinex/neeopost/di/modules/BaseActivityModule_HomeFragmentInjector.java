/*
 * Registers NPHomeFragment with the dagger.android map of injector factories, using a subcomponent
 * that installs BaseFragmentModule and is built per fragment being injected.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.home.NPHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_HomeFragmentInjector.NPHomeFragmentSubcomponent.class)
public abstract class BaseActivityModule_HomeFragmentInjector {
  private BaseActivityModule_HomeFragmentInjector() {}

  /**
   * The Builder itself is the map value, typed as AndroidInjector.Factory<?> so entries for
   * different fragment classes fit one map.
   */
  @Binds
  @IntoMap
  @ClassKey(NPHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPHomeFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPHomeFragmentSubcomponent extends AndroidInjector<NPHomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPHomeFragment> {
    }
  }
}
