/*
 * Supplies the dagger.android injector for NPProfileFragment: the map entry under
 * NPProfileFragment.class points to this module's subcomponent builder.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.profile.NPProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_ProfileFragmentInjector.NPProfileFragmentSubcomponent.class)
public abstract class BaseActivityModule_ProfileFragmentInjector {
  private BaseActivityModule_ProfileFragmentInjector() {}

  /**
   * The binding is to the Builder, not a built subcomponent, so nothing is created until a profile
   * fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NPProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPProfileFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPProfileFragmentSubcomponent extends AndroidInjector<NPProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPProfileFragment> {
    }
  }
}
