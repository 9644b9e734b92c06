/*
 * Gives NeeoChatBoardFragment its own subcomponent, a child of the component that installs this
 * module. It is created through the map entry below each time the fragment asks to be injected.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoChatBoardFragment.NeeoChatBoardFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoChatBoardFragment {
  private NeeoChatBoardDIModule_NeeoChatBoardFragment() {}

  /**
   * Keyed by NeeoChatBoardFragment.class, so injecting the fragment builds this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoChatBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatBoardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoChatBoardFragmentSubcomponent extends AndroidInjector<NeeoChatBoardFragment> {
    /**
     * AndroidInjector.Builder takes the fragment as the seed instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChatBoardFragment> {}
  }
}
