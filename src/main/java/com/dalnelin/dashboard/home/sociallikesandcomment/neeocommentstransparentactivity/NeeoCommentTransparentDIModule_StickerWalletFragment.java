/*
 * Registers a subcomponent that injects NPPostStickerWalletRechargeDialogFragment. Its builder
 * goes into the class-keyed map of AndroidInjector factories, so a dispatching injector can find
 * it when that dialog fragment asks to be injected.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NeeoCommentTransparentDIModule_StickerWalletFragment.NPPostStickerWalletRechargeDialogFragmentSubcomponent.class)
public abstract class NeeoCommentTransparentDIModule_StickerWalletFragment {
  private NeeoCommentTransparentDIModule_StickerWalletFragment() {}

  /**
   * Without this map entry, injecting an NPPostStickerWalletRechargeDialogFragment would find no
   * factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostStickerWalletRechargeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPostStickerWalletRechargeDialogFragmentSubcomponent.Builder builder);

  /**
   * Installs no modules of its own, so the recharge dialog sees only parent-component bindings.
   */
  @Subcomponent
  public interface NPPostStickerWalletRechargeDialogFragmentSubcomponent extends AndroidInjector<NPPostStickerWalletRechargeDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostStickerWalletRechargeDialogFragment> {}
  }
}
