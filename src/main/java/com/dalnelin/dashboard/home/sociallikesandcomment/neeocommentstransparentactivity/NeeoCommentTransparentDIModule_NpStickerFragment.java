/*
 * Registers a subcomponent that injects NPStickerFragment. Its builder goes into the class-keyed
 * map of AndroidInjector factories, so a dispatching injector can find it by fragment class.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;
import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoCommentTransparentDIModule_NpStickerFragment.NPStickerFragmentSubcomponent.class)
public abstract class NeeoCommentTransparentDIModule_NpStickerFragment {
  private NeeoCommentTransparentDIModule_NpStickerFragment() {}

  /**
   * Without this map entry, injecting an NPStickerFragment would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(NPStickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPStickerFragmentSubcomponent.Builder builder);

  /**
   * Unlike the sibling subcomponents, this one installs BaseFragmentModule, so the sticker
   * fragment gets its bindings on top of the parent component's.
   */
  @Subcomponent(
      modules = {
          BaseFragmentModule.class
      }
  )
  public interface NPStickerFragmentSubcomponent extends AndroidInjector<NPStickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPStickerFragment> {}
  }
}
