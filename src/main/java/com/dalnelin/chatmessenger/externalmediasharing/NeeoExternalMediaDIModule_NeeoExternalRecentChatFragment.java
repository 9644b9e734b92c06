/*
 * Dagger module for the recent chat fragment. It declares a subcomponent with BaseFragmentModule
 * and registers the subcomponent's builder in the injector-factory map under the fragment's class.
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
        NeeoExternalMediaDIModule_NeeoExternalRecentChatFragment.NeeoExternalRecentChatFragmentSubcomponent.class
)
public abstract class NeeoExternalMediaDIModule_NeeoExternalRecentChatFragment {
  private NeeoExternalMediaDIModule_NeeoExternalRecentChatFragment() {}

  /**
   * The ClassKey lets the map lookup for NeeoExternalRecentChatFragment return this builder as an
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoExternalRecentChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoExternalRecentChatFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoExternalRecentChatFragmentSubcomponent
      extends AndroidInjector<NeeoExternalRecentChatFragment> {
    /**
     * The builder takes the fragment as the seed instance for the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoExternalRecentChatFragment> {}
  }
}
