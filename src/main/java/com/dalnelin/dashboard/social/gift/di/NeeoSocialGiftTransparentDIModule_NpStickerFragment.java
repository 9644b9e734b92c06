/*
 * Registers a Dagger Android injector for NPStickerFragment through a subcomponent that installs
 * BaseFragmentModule.
 */
package com.dalnelin.dashboard.social.gift.di;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoSocialGiftTransparentDIModule_NpStickerFragment.NPStickerFragmentSubcomponent.class)
public abstract class NeeoSocialGiftTransparentDIModule_NpStickerFragment {
  private NeeoSocialGiftTransparentDIModule_NpStickerFragment() {
  }

  /**
   * Maps NPStickerFragment's class to this subcomponent's builder, which acts as the
   * AndroidInjector factory used when that fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NPStickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPStickerFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface NPStickerFragmentSubcomponent extends AndroidInjector<NPStickerFragment> {
    /**
     * The empty builder inherits what it needs from AndroidInjector.Builder, which takes the
     * fragment instance and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPStickerFragment> {
    }
  }
}
