/*
 * Registers NeeoHomeFragment with dagger-android. Its subcomponent builder is bound into the
 * class-keyed injector map, so DispatchingAndroidInjector can inject that fragment with the
 * activity's bindings plus BaseFragmentModule.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.home.NeeoHomeFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoBaseActivityModule_HomeFragment.NeeoHomeFragmentSubcomponent.class
)
public abstract class NeeoBaseActivityModule_HomeFragment {
  /**
   * Cannot be instantiated; Dagger uses only the annotations.
   */
  private NeeoBaseActivityModule_HomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoHomeFragmentSubcomponent.Builder builder);

  /**
   * As a subcomponent it sees the parent activity component's bindings as well as
   * BaseFragmentModule.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoHomeFragmentSubcomponent extends AndroidInjector<NeeoHomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoHomeFragment> {}
  }
}
