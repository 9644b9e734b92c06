/*
 * Registers an injector factory for NeeoPrivatePostsFragment under its class key in Dagger's
 * multibinding map. Android injection can then look it up and build a subcomponent whose graph
 * adds BaseFragmentModule for that fragment.
 */
package com.dalnelin.dashboard.profile;

import com.dalnelin.dashboard.profile.posts.NeeoPrivatePostsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileDiModule_NeeoPrivatePostsFragment.NeeoPrivatePostsFragmentSubcomponent.class)
public abstract class ProfileDiModule_NeeoPrivatePostsFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ProfileDiModule_NeeoPrivatePostsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoPrivatePostsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoPrivatePostsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoPrivatePostsFragmentSubcomponent extends AndroidInjector<NeeoPrivatePostsFragment> {
    /**
     * The builder is seeded with the fragment instance before it builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoPrivatePostsFragment> {}
  }
}
