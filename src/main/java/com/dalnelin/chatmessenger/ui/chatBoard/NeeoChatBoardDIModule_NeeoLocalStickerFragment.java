/*
 * Makes NeeoLocalStickerFragment injectable through a dedicated subcomponent. Its builder is bound
 * into the multibound factory map under the fragment's class, so a lookup by that class returns
 * this builder.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.localsticker.NeeoLocalStickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoLocalStickerFragment.NeeoLocalStickerFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoLocalStickerFragment {
  private NeeoChatBoardDIModule_NeeoLocalStickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoLocalStickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoLocalStickerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoLocalStickerFragmentSubcomponent extends AndroidInjector<NeeoLocalStickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoLocalStickerFragment> {}
  }
}
