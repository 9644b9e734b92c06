/*
 * Registers a dagger.android injector for NeeoRecentCallFragment: a subcomponent built with
 * BaseFragmentModule, whose builder is put into the class-keyed factory map included by
 * DashboardDIModule.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.calls.NeeoRecentCallFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_NeeoRecentCallFragment.NeeoRecentCallFragmentSubcomponent.class)
public abstract class DashboardDIModule_NeeoRecentCallFragment {
  /**
   * A private constructor, because Dagger works only from this module's annotations.
   */
  private DashboardDIModule_NeeoRecentCallFragment() {}

  /**
   * The NeeoRecentCallFragment.class key routes injection of that fragment to this builder through
   * the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoRecentCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoRecentCallFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link NeeoRecentCallFragment}.
   */
  @Subcomponent(modules = {BaseFragmentModule.class})
  public interface NeeoRecentCallFragmentSubcomponent
      extends AndroidInjector<NeeoRecentCallFragment> {
    // Dagger implements this builder, which takes the fragment instance and creates the
    // subcomponent that injects its dependencies.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoRecentCallFragment> {}
  }
}
