/*
 * Gives the GIF bottom sheet its own injector subcomponent. The subcomponent's builder is bound as
 * an AndroidInjector.Factory under the NeeoGifBottomSheet class key.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.gif.NeeoGifBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoGifBottomSheet.NeeoGifBottomSheetSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoGifBottomSheet {
  private NeeoChatBoardDIModule_NeeoGifBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoGifBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGifBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoGifBottomSheetSubcomponent extends AndroidInjector<NeeoGifBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoGifBottomSheet> {}
  }
}
