/*
 * Registers a dagger.android injector for NeeoCallsFragment: a subcomponent built with
 * BaseFragmentModule, whose builder goes into the class-keyed factory map that DashboardDIModule
 * includes.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.calls.NeeoCallsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_CallsFragment.NeeoCallsFragmentSubcomponent.class)
public abstract class DashboardDIModule_CallsFragment {
  /**
   * Dagger reads the module only through its annotations, so it is never instantiated.
   */
  private DashboardDIModule_CallsFragment() {}

  /**
   * Keyed by NeeoCallsFragment.class, so the dispatching injector finds this builder when that
   * fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoCallsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoCallsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link NeeoCallsFragment}.
   */
  @Subcomponent(modules = {BaseFragmentModule.class})
  public interface NeeoCallsFragmentSubcomponent extends AndroidInjector<NeeoCallsFragment> {
    // Dagger implements this builder, which takes the fragment instance and creates the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoCallsFragment> {
    }
  }
}
