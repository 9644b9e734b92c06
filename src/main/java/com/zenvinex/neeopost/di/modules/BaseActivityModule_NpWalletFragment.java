/*
 * Hooks NPWalletFragment into dagger.android injection: the subcomponent builder is stored in the
 * injector-factory map under NPWalletFragment.class and looked up when the fragment is injected.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.wallet.NPWalletFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_NpWalletFragment.NPWalletFragmentSubcomponent.class)
public abstract class BaseActivityModule_NpWalletFragment {
  /**
   * Only annotations and abstract methods live here, so the private constructor keeps the class
   * from being created.
   */
  private BaseActivityModule_NpWalletFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NPWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPWalletFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPWalletFragmentSubcomponent extends AndroidInjector<NPWalletFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPWalletFragment> {
    }
  }
}
