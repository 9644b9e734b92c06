/*
 * Provides the dagger-android injector for NeeoSocialMediaSelectionBS. It lists the sheet's
 * subcomponent on the module and binds that subcomponent's builder into the class-keyed factory
 * map.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.social.selectmedia.NeeoSocialMediaSelectionBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_NeeoSocialMediaSelectionBS.NeeoSocialMediaSelectionBSSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_NeeoSocialMediaSelectionBS {
  private NeeoBaseBottomFragmentModule_NeeoSocialMediaSelectionBS() {}

  /**
   * Binding the builder rather than the subcomponent puts off creating the subcomponent until
   * injection is requested.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoSocialMediaSelectionBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoSocialMediaSelectionBSSubcomponent.Builder builder);

  /**
   * Extends AndroidInjector for exactly this type, so its inject method only accepts
   * NeeoSocialMediaSelectionBS instances.
   */
  @Subcomponent
  public interface NeeoSocialMediaSelectionBSSubcomponent extends AndroidInjector<NeeoSocialMediaSelectionBS> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoSocialMediaSelectionBS> {}
  }
}
