/*
 * Lets NeeoPostAdPreviewDialog receive injected members. The subcomponent defined here is attached
 * to the installing component, and its builder becomes the factory stored under
 * NeeoPostAdPreviewDialog.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.adsmanager.postad.posts.preview.NeeoPostAdPreviewDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseDialogFragmentModule_NeeoPostAdPreviewDialog.NeeoPostAdPreviewDialogSubcomponent.class
)
public abstract class NeeoBaseDialogFragmentModule_NeeoPostAdPreviewDialog {
  private NeeoBaseDialogFragmentModule_NeeoPostAdPreviewDialog() {}

  /**
   * The method is abstract and has no body; it only adapts the builder type to the wildcard
   * AndroidInjector.Factory value type that the map expects.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoPostAdPreviewDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoPostAdPreviewDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoPostAdPreviewDialogSubcomponent extends AndroidInjector<NeeoPostAdPreviewDialog> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoPostAdPreviewDialog> {}
  }
}
