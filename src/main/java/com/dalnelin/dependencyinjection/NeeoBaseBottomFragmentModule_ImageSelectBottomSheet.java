/*
 * Registers NeeoMediaFragment for injection. The module takes its name from the contributing
 * method, not from the fragment type, while the map key and the subcomponent both use
 * NeeoMediaFragment.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.media.NeeoMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_ImageSelectBottomSheet.NeeoMediaFragmentSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_ImageSelectBottomSheet {
  private NeeoBaseBottomFragmentModule_ImageSelectBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoMediaFragmentSubcomponent.Builder builder);

  /**
   * Inherits its inject method from AndroidInjector, so it declares no members of its own, and it
   * sees the parent component's bindings.
   */
  @Subcomponent
  public interface NeeoMediaFragmentSubcomponent extends AndroidInjector<NeeoMediaFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoMediaFragment> {}
  }
}
