/*
 * Dagger module for the contacts list fragment. It declares a subcomponent that includes
 * BaseFragmentModule and binds its builder into the injector-factory map keyed by the fragment
 * class, so that injecting the fragment resolves through that key.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        NeeoExternalMediaDIModule_NeeoExternalMediaContactsListFragment.NeeoExternalMediaContactsListFragmentSubcomponent.class
)
public abstract class NeeoExternalMediaDIModule_NeeoExternalMediaContactsListFragment {
  private NeeoExternalMediaDIModule_NeeoExternalMediaContactsListFragment() {}

  /**
   * This map entry keyed by NeeoExternalMediaContactsListFragment is the only link from the
   * fragment class to its subcomponent builder.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoExternalMediaContactsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoExternalMediaContactsListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoExternalMediaContactsListFragmentSubcomponent
      extends AndroidInjector<NeeoExternalMediaContactsListFragment> {
    /**
     * Takes the fragment instance as the seed and builds the subcomponent that then runs the
     * members injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoExternalMediaContactsListFragment> {}
  }
}
