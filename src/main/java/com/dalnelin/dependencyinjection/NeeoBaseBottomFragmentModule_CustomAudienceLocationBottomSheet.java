/*
 * Wires injection for NeeoCustomAudienceLocationBottomSheet through dagger-android. The
 * subcomponent declared here is listed on the module, and its builder goes into the class-keyed
 * map of injector factories. Injecting a sheet finds the factory by the sheet's exact class and
 * builds a new subcomponent for it.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.customaudience.location.NeeoCustomAudienceLocationBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_CustomAudienceLocationBottomSheet.NeeoCustomAudienceLocationBottomSheetSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_CustomAudienceLocationBottomSheet {
  /**
   * Only abstract bindings live here, so no instance is ever made.
   */
  private NeeoBaseBottomFragmentModule_CustomAudienceLocationBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoCustomAudienceLocationBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoCustomAudienceLocationBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoCustomAudienceLocationBottomSheetSubcomponent
      extends AndroidInjector<NeeoCustomAudienceLocationBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoCustomAudienceLocationBottomSheet> {}
  }
}
