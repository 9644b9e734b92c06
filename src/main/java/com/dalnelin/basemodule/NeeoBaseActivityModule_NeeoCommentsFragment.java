/*
 * Registers NeeoCommentsFragment with dagger-android. Its builder is placed in the class-keyed
 * injector map, and the resulting subcomponent injects the fragment using the activity's bindings
 * and BaseFragmentModule.
 */
package com.dalnelin.basemodule;

import com.dalnelin.dashboard.home.sociallikesandcomment.NeeoCommentsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoBaseActivityModule_NeeoCommentsFragment.NeeoCommentsFragmentSubcomponent.class
)
public abstract class NeeoBaseActivityModule_NeeoCommentsFragment {
  /**
   * Private constructor; the class exists only for its annotations.
   */
  private NeeoBaseActivityModule_NeeoCommentsFragment() {}

  /**
   * The key is NeeoCommentsFragment.class, so only fragments of exactly that runtime class are
   * injected through this builder.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoCommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoCommentsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for one fragment instance, combining the parent activity bindings with
   * BaseFragmentModule.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoCommentsFragmentSubcomponent extends AndroidInjector<NeeoCommentsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoCommentsFragment> {}
  }
}
