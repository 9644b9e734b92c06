/*
 * Registers a dagger.android injector for MainSettingsFragment: a subcomponent with
 * BaseFragmentModule, whose builder is added to the class-keyed factory map included by
 * DashboardDIModule.
 */
package com.dalnelin.dashboard;

import com.dalnelin.chatmessenger.ui.fragments.MainSettingsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_SettingsFragment.MainSettingsFragmentSubcomponent.class)
public abstract class DashboardDIModule_SettingsFragment {
  /**
   * A private constructor, because Dagger reads only the annotations on this module.
   */
  private DashboardDIModule_SettingsFragment() {}

  /**
   * The MainSettingsFragment.class key lets the dispatching injector find this builder when that
   * fragment, from another package, is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MainSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainSettingsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link MainSettingsFragment}.
   */
  @Subcomponent(modules = {BaseFragmentModule.class})
  public interface MainSettingsFragmentSubcomponent
      extends AndroidInjector<MainSettingsFragment> {
    // Dagger implements this builder, which seeds the fragment instance and produces the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainSettingsFragment> {}
  }
}
