/*
 * Provides the injector for FollowingFragment: the map entry keyed by FollowingFragment.class
 * resolves to this module's subcomponent builder, which creates a subcomponent per injection.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_FollowingFragment.FollowingFragmentSubcomponent.class)
public abstract class BaseActivityModule_FollowingFragment {
  /**
   * The class carries only annotations and abstract declarations for the graph; the private
   * constructor keeps it from being instantiated.
   */
  private BaseActivityModule_FollowingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FollowingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowingFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface FollowingFragmentSubcomponent extends AndroidInjector<FollowingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowingFragment> {
    }
  }
}
