/*
 * Allows NPPostGiftFragment to receive its dependencies through dagger.android: the fragment's
 * class is the key and this module's subcomponent builder the value in the shared injector-factory
 * map.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.gift.fragment.NPPostGiftFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_NpPostGiftFragment.NPPostGiftFragmentSubcomponent.class)
public abstract class BaseActivityModule_NpPostGiftFragment {
  private BaseActivityModule_NpPostGiftFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NPPostGiftFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPPostGiftFragmentSubcomponent.Builder builder);

  /**
   * Installs BaseFragmentModule, so inside this subcomponent a request for Fragment is answered
   * through that module's binding.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPPostGiftFragmentSubcomponent extends AndroidInjector<NPPostGiftFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostGiftFragment> {
    }
  }
}
