/*
 * Makes ChooseMediaFromFragment injectable. The module declares the fragment's subcomponent and
 * puts that subcomponent's builder in the injector-factory map under
 * ChooseMediaFromFragment.class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.media.ChooseMediaFromFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseDialogFragmentModule_ChooseMediaFromFragment.ChooseMediaFromFragmentSubcomponent.class
)
public abstract class NeeoBaseDialogFragmentModule_ChooseMediaFromFragment {
  private NeeoBaseDialogFragmentModule_ChooseMediaFromFragment() {}

  /**
   * At injection time the entry is looked up by the fragment's runtime class, and its factory
   * creates a subcomponent that injects the fragment's members.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseMediaFromFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseMediaFromFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChooseMediaFromFragmentSubcomponent extends AndroidInjector<ChooseMediaFromFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ChooseMediaFromFragment> {}
  }
}
