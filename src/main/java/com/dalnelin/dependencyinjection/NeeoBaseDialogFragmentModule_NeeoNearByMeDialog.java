/*
 * Gives NeeoNearByMeDialog an injector: a dedicated subcomponent whose builder this module binds
 * into the dagger-android factory map under the dialog's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.nearbymap.NeeoNearByMeDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseDialogFragmentModule_NeeoNearByMeDialog.NeeoNearByMeDialogSubcomponent.class
)
public abstract class NeeoBaseDialogFragmentModule_NeeoNearByMeDialog {
  private NeeoBaseDialogFragmentModule_NeeoNearByMeDialog() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoNearByMeDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoNearByMeDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoNearByMeDialogSubcomponent extends AndroidInjector<NeeoNearByMeDialog> {
    /**
     * Because this abstract builder extends AndroidInjector.Builder, it supplies both seedInstance
     * and build, which create() calls in that order.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoNearByMeDialog> {}
  }
}
