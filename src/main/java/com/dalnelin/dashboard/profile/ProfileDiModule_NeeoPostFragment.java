/*
 * Registers an injector factory for NeeoPostFragment under its class key in Dagger's multibinding
 * map. Android injection can then look it up and build a subcomponent whose graph adds
 * BaseFragmentModule for that fragment.
 */
package com.dalnelin.dashboard.profile;

import com.dalnelin.dashboard.profile.posts.NeeoPostFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileDiModule_NeeoPostFragment.NeeoPostFragmentSubcomponent.class)
public abstract class ProfileDiModule_NeeoPostFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ProfileDiModule_NeeoPostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoPostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPostFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoPostFragmentSubcomponent extends AndroidInjector<NeeoPostFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoPostFragment> {}
  }
}
