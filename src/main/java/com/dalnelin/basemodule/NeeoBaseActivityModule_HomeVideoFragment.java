/*
 * Registers NeeoHomeVideoFragment with dagger-android. Its builder is bound into the class-keyed
 * injector map, and the subcomponent it builds adds BaseFragmentModule to the activity's bindings.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.home.NeeoHomeVideoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoBaseActivityModule_HomeVideoFragment.NeeoHomeVideoFragmentSubcomponent.class
)
public abstract class NeeoBaseActivityModule_HomeVideoFragment {
  /**
   * Private constructor; only the annotations are used.
   */
  private NeeoBaseActivityModule_HomeVideoFragment() {}

  /**
   * Bound as the injector factory for exactly NeeoHomeVideoFragment.class, the key looked up when
   * such a fragment injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoHomeVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoHomeVideoFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoHomeVideoFragmentSubcomponent extends AndroidInjector<NeeoHomeVideoFragment> {
    /**
     * The fragment is passed in as the seed instance before build, so bindings inside the
     * subcomponent can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoHomeVideoFragment> {}
  }
}
