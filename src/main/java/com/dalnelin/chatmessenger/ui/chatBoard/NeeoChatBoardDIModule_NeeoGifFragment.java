/*
 * Wires NeeoGifFragment into the class-keyed injector map by binding its subcomponent builder as
 * that class's AndroidInjector.Factory.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.gif.NeeoGifFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoGifFragment.NeeoGifFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoGifFragment {
  private NeeoChatBoardDIModule_NeeoGifFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoGifFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGifFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoGifFragmentSubcomponent extends AndroidInjector<NeeoGifFragment> {
    /**
     * The builder inherits seedInstance and build from AndroidInjector.Builder, which is why its
     * body is empty.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoGifFragment> {}
  }
}
