/*
 * Enables field injection for NeeoCustomAudienceListBottomSheet by pairing its class key with the
 * builder of a subcomponent that injects that sheet.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.customaudience.list.NeeoCustomAudienceListBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_NeeoCustomAudienceListBottomSheet.NeeoCustomAudienceListBottomSheetSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_NeeoCustomAudienceListBottomSheet {
  /**
   * The constructor is private because the class only holds abstract binding declarations.
   */
  private NeeoBaseBottomFragmentModule_NeeoCustomAudienceListBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoCustomAudienceListBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoCustomAudienceListBottomSheetSubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so everything the sheet depends on comes from the parent
   * graph.
   */
  @Subcomponent
  public interface NeeoCustomAudienceListBottomSheetSubcomponent
      extends AndroidInjector<NeeoCustomAudienceListBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoCustomAudienceListBottomSheet> {}
  }
}
