/*
 * Declares the subcomponent that injects a VerificationFragment and registers its builder in the
 * injector-factory map under VerificationFragment.class. That map is where a
 * DispatchingAndroidInjector looks up the factory for that fragment.
 */
package com.dalnelin.registrationandverification;

import com.dalnelin.dependencyinjection.NeeoBaseBottomFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationDiModule_VerificationFragment.VerificationFragmentSubcomponent.class)
public abstract class RegistrationDiModule_VerificationFragment {
  /**
   * Private so the module is never instantiated; Dagger reads only its abstract bindings.
   */
  private RegistrationDiModule_VerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NeeoBaseBottomFragmentModule.class)
  public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VerificationFragment> {}
  }
}
