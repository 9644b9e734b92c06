/*
 * Registers a Dagger subcomponent for NeeoRegistrationPhoneFragment and puts its builder into the
 * map of injector factories, keyed by the fragment class. A dispatching injector uses that map to
 * find the right injector when the fragment asks to be injected.
 */
package com.dalnelin.regv2;

import com.dalnelin.regv2.phone.NeeoRegistrationPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoRegistrationV2DiModule_NeeoRegistrationPhoneFragment.NeeoRegistrationPhoneFragmentSubcomponent.class
)
public abstract class NeeoRegistrationV2DiModule_NeeoRegistrationPhoneFragment {
  /**
   * The private constructor means this abstract class is only read by Dagger as a module and can't
   * be instantiated.
   */
  private NeeoRegistrationV2DiModule_NeeoRegistrationPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoRegistrationPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoRegistrationPhoneFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoRegistrationPhoneFragmentSubcomponent extends AndroidInjector<NeeoRegistrationPhoneFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoRegistrationPhoneFragment> {}
  }
}
