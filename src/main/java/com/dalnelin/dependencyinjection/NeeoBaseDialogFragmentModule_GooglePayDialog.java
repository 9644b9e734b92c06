/*
 * Registers GooglePayDialog with dagger-android through a subcomponent and a class-keyed map entry
 * that holds the subcomponent's builder.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.wallet.payment.GooglePayDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseDialogFragmentModule_GooglePayDialog.GooglePayDialogSubcomponent.class
)
public abstract class NeeoBaseDialogFragmentModule_GooglePayDialog {
  private NeeoBaseDialogFragmentModule_GooglePayDialog() {}

  @Binds
  @IntoMap
  @ClassKey(GooglePayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GooglePayDialogSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so everything the dialog's injected members need must be bound in
   * an ancestor component.
   */
  @Subcomponent
  public interface GooglePayDialogSubcomponent extends AndroidInjector<GooglePayDialog> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<GooglePayDialog> {}
  }
}
