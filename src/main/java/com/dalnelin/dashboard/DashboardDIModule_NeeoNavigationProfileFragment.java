/*
 * Registers a dagger.android injector for NeeoNavigationProfileFragment, whose builder is added to
 * the class-keyed factory map that DashboardDIModule includes.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.navigation.NeeoNavigationProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_NeeoNavigationProfileFragment.NeeoNavigationProfileFragmentSubcomponent.class)
public abstract class DashboardDIModule_NeeoNavigationProfileFragment {
  /**
   * Never instantiated, because Dagger reads only the annotations.
   */
  private DashboardDIModule_NeeoNavigationProfileFragment() {}

  /**
   * The NeeoNavigationProfileFragment.class key lets the dispatching injector find this builder
   * when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoNavigationProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoNavigationProfileFragmentSubcomponent.Builder builder);

  /**
   * Unlike the other fragment subcomponents, this one lists no modules, so it relies only on
   * bindings from the parent graph.
   */
  @Subcomponent
  public interface NeeoNavigationProfileFragmentSubcomponent
      extends AndroidInjector<NeeoNavigationProfileFragment> {
    /**
     * Dagger implements this builder, which seeds the fragment instance and creates the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoNavigationProfileFragment> {}
  }
}
