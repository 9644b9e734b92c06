/*
 * Connects NeeoRemoteStickerBottomSheet to the injector map. The sheet's class is the key, and the
 * value is the builder of the subcomponent defined below.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_NeeoRemoteStickerBottomSheet.NeeoRemoteStickerBottomSheetSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_NeeoRemoteStickerBottomSheet {
  private NeeoBaseBottomFragmentModule_NeeoRemoteStickerBottomSheet() {}

  /**
   * A second binding with the same class key would make the map multibinding fail with a duplicate
   * key, so each injectable type has exactly one such entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoRemoteStickerBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoRemoteStickerBottomSheetSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoRemoteStickerBottomSheetSubcomponent
      extends AndroidInjector<NeeoRemoteStickerBottomSheet> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoRemoteStickerBottomSheet> {}
  }
}
