/*
 * Registers an injector for NeeoScheduleAdFragment so a DispatchingAndroidInjector can find it by
 * class.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import com.dalnelin.dashboard.adsmanager.postad.schedule.NeeoScheduleAdFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoPostAdDIModule_NeeoScheduleAdFragment.NeeoScheduleAdFragmentSubcomponent.class)
public abstract class NeeoPostAdDIModule_NeeoScheduleAdFragment {
  /**
   * The private constructor prevents instances; the module is read only for its declarations.
   */
  private NeeoPostAdDIModule_NeeoScheduleAdFragment() {}

  /**
   * Maps the fragment's class to this subcomponent builder; a duplicate key in the same graph
   * would fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoScheduleAdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoScheduleAdFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoScheduleAdFragmentSubcomponent extends AndroidInjector<NeeoScheduleAdFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoScheduleAdFragment> {}
  }
}
