/*
 * Uses the same pattern for NeeoRegistrationVerificationFragment. It declares the fragment's
 * subcomponent and binds the subcomponent builder into the class-keyed map of injector factories,
 * so injecting a verification fragment builds a subcomponent for that fragment.
 */
package com.dalnelin.regv2;

import com.dalnelin.regv2.verify.NeeoRegistrationVerificationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NeeoRegistrationV2DiModule_NeeoRegistrationVerificationFragment.NeeoRegistrationVerificationFragmentSubcomponent.class
)
public abstract class NeeoRegistrationV2DiModule_NeeoRegistrationVerificationFragment {
  private NeeoRegistrationV2DiModule_NeeoRegistrationVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoRegistrationVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoRegistrationVerificationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoRegistrationVerificationFragmentSubcomponent extends AndroidInjector<NeeoRegistrationVerificationFragment> {
    /**
     * The builder extends AndroidInjector.Builder, so Dagger seeds it with the fragment instance
     * before it builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoRegistrationVerificationFragment> {}
  }
}
