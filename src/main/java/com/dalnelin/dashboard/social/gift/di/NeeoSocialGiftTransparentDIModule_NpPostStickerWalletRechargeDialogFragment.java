/*
 * Registers a Dagger Android injector for NPPostStickerWalletRechargeDialogFragment, so that a
 * DispatchingAndroidInjector can inject that fragment through a subcomponent built with
 * BaseFragmentModule.
 */
package com.dalnelin.dashboard.social.gift.di;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;
import com.zenvinex.neeopost.ui.comments.NPPostStickerWalletRechargeDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoSocialGiftTransparentDIModule_NpPostStickerWalletRechargeDialogFragment.NPPostStickerWalletRechargeDialogFragmentSubcomponent.class)
public abstract class NeeoSocialGiftTransparentDIModule_NpPostStickerWalletRechargeDialogFragment {
  /**
   * The private constructor keeps the module from being created outside this class; only its
   * bindings are read.
   */
  private NeeoSocialGiftTransparentDIModule_NpPostStickerWalletRechargeDialogFragment() {
  }

  /**
   * Puts the subcomponent builder into the injector-factory map under the fragment's class, which
   * is the key looked up when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostStickerWalletRechargeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPostStickerWalletRechargeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface NPPostStickerWalletRechargeDialogFragmentSubcomponent extends AndroidInjector<NPPostStickerWalletRechargeDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostStickerWalletRechargeDialogFragment> {
    }
  }
}
