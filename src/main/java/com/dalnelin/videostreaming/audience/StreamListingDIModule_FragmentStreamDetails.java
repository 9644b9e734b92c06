/*
 * Declares the subcomponent that injects FragmentStreamDetails and registers its builder in
 * Dagger's class-keyed injector map, which is how an injection request for that fragment finds its
 * factory.
 */
package com.dalnelin.videostreaming.audience;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_FragmentStreamDetails.FragmentStreamDetailsSubcomponent.class)
public abstract class StreamListingDIModule_FragmentStreamDetails {
  private StreamListingDIModule_FragmentStreamDetails() {}

  /**
   * The builder becomes the map value under the FragmentStreamDetails key; two entries with the
   * same key would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentStreamDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentStreamDetailsSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface FragmentStreamDetailsSubcomponent extends AndroidInjector<FragmentStreamDetails> {
    /**
     * Empty builder that Dagger implements and seeds with the fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentStreamDetails> {
    }
  }
}
