/*
 * Registers a dagger.android injector for NeeoSettingFragment: a subcomponent with
 * BaseFragmentModule, whose builder joins the class-keyed factory map included by
 * DashboardDIModule.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.setting.NeeoSettingFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_NeeoSettingFragment.NeeoSettingFragmentSubcomponent.class)
public abstract class DashboardDIModule_NeeoSettingFragment {
  /**
   * Never instantiated, because Dagger consumes only the annotations here.
   */
  private DashboardDIModule_NeeoSettingFragment() {}

  /**
   * The NeeoSettingFragment.class key lets the dispatching injector choose this builder when that
   * fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoSettingFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link NeeoSettingFragment}.
   */
  @Subcomponent(modules = {BaseFragmentModule.class})
  public interface NeeoSettingFragmentSubcomponent extends AndroidInjector<NeeoSettingFragment> {
    // Dagger implements this builder, which receives the fragment instance and builds the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoSettingFragment> {}
  }
}
