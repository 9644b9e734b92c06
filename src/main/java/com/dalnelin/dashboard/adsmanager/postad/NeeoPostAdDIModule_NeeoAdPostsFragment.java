/*
 * Registers an injector for NeeoAdPostsFragment so a DispatchingAndroidInjector can look it up by
 * the fragment's class.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import com.dalnelin.dashboard.adsmanager.postad.posts.NeeoAdPostsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoPostAdDIModule_NeeoAdPostsFragment.NeeoAdPostsFragmentSubcomponent.class)
public abstract class NeeoPostAdDIModule_NeeoAdPostsFragment {
  /**
   * The private constructor blocks instances; Dagger only reads the declarations.
   */
  private NeeoPostAdDIModule_NeeoAdPostsFragment() {}

  /**
   * Puts the subcomponent builder into the multibound injector map under the fragment's class key;
   * a second entry with the same key is a graph error.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoAdPostsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoAdPostsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoAdPostsFragmentSubcomponent extends AndroidInjector<NeeoAdPostsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoAdPostsFragment> {}
  }
}
