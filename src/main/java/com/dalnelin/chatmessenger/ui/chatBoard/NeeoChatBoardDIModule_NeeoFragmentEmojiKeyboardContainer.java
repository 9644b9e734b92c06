/*
 * Registers how the emoji keyboard container fragment gets injected. The module declares a
 * subcomponent for it and binds that subcomponent's builder into a map keyed by the fragment's
 * class, so dagger.android can find the right factory by class.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.emojikeyboard.NeeoFragmentEmojiKeyboardContainer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoFragmentEmojiKeyboardContainer.NeeoFragmentEmojiKeyboardContainerSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoFragmentEmojiKeyboardContainer {
  /**
   * The private constructor means the module is never instantiated; only its abstract bindings are
   * read.
   */
  private NeeoChatBoardDIModule_NeeoFragmentEmojiKeyboardContainer() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoFragmentEmojiKeyboardContainer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoFragmentEmojiKeyboardContainerSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoFragmentEmojiKeyboardContainerSubcomponent extends AndroidInjector<NeeoFragmentEmojiKeyboardContainer> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoFragmentEmojiKeyboardContainer> {}
  }
}
