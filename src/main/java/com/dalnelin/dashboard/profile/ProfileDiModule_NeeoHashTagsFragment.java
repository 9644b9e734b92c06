/*
 * Registers an injector factory for NeeoTagsFragment under its class key in Dagger's multibinding
 * map. Android injection can then look it up and build a subcomponent whose graph adds
 * BaseFragmentModule for that fragment.
 */
package com.dalnelin.dashboard.profile;

import com.dalnelin.dashboard.profile.posts.NeeoTagsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileDiModule_NeeoHashTagsFragment.NeeoTagsFragmentSubcomponent.class)
public abstract class ProfileDiModule_NeeoHashTagsFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ProfileDiModule_NeeoHashTagsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoTagsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoTagsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoTagsFragmentSubcomponent extends AndroidInjector<NeeoTagsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoTagsFragment> {}
  }
}
