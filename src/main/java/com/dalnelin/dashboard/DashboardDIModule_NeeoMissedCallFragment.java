/*
 * Registers a dagger.android injector for NeeoMissedCallFragment: a subcomponent built with
 * BaseFragmentModule, whose builder is added to the class-keyed factory map that DashboardDIModule
 * includes.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.calls.NeeoMissedCallFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_NeeoMissedCallFragment.NeeoMissedCallFragmentSubcomponent.class)
public abstract class DashboardDIModule_NeeoMissedCallFragment {
  /**
   * Not instantiable, because Dagger consumes only this module's annotations.
   */
  private DashboardDIModule_NeeoMissedCallFragment() {}

  /**
   * The NeeoMissedCallFragment.class key routes injection of that fragment through this builder
   * via the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoMissedCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoMissedCallFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link NeeoMissedCallFragment}.
   */
  @Subcomponent(modules = {BaseFragmentModule.class})
  public interface NeeoMissedCallFragmentSubcomponent
      extends AndroidInjector<NeeoMissedCallFragment> {
    // Dagger implements this builder, which takes the fragment instance and produces the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoMissedCallFragment> {}
  }
}
