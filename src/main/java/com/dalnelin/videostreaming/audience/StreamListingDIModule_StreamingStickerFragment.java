/*
 * Gives StreamingStickerFragment, from the audience fragment package, its own subcomponent with
 * BaseFragmentModule, and binds the builder into the class-keyed injector map so that injecting
 * the sticker fragment resolves here.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.audience.fragment.StreamingStickerFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_StreamingStickerFragment.StreamingStickerFragmentSubcomponent.class)
public abstract class StreamListingDIModule_StreamingStickerFragment {
  private StreamListingDIModule_StreamingStickerFragment() {}

  /**
   * The ClassKey must match the fragment's own class, because the lookup is made by the runtime
   * class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamingStickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingStickerFragmentSubcomponent.Builder builder);

  /**
   * Each injection of the sticker fragment builds a fresh instance of this subcomponent.
   */
  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface StreamingStickerFragmentSubcomponent extends AndroidInjector<StreamingStickerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamingStickerFragment> {
    }
  }
}
