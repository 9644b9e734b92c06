/*
 * Contributes the NPStickerFragment entry to the class-keyed map of AndroidInjector factories; the
 * value is the builder of a subcomponent that installs BaseFragmentModule.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.sticker.fragment.NPStickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_NpStickerFragment.NPStickerFragmentSubcomponent.class)
public abstract class BaseActivityModule_NpStickerFragment {
  private BaseActivityModule_NpStickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NPStickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPStickerFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPStickerFragmentSubcomponent extends AndroidInjector<NPStickerFragment> {
    /**
     * The builder is seeded with the NPStickerFragment being injected, then builds the
     * subcomponent that fills that fragment's injected members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPStickerFragment> {
    }
  }
}
