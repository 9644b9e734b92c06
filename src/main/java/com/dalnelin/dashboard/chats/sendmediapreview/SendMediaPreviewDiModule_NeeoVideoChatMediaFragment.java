/*
 * Registers a subcomponent builder for NeeoVideoChatMediaFragment in the injector factory map,
 * keyed by the fragment class. The dispatching injector looks up that key to build an injector
 * when the fragment asks to be injected.
 */
package com.dalnelin.dashboard.chats.sendmediapreview;

import com.dalnelin.dashboard.chats.media.NeeoVideoChatMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an internal alternative for
 * {@link SendMediaPreviewDiModule}.
 */
@Module(subcomponents = SendMediaPreviewDiModule_NeeoVideoChatMediaFragment.NeeoVideoChatMediaFragmentSubcomponent.class)
public abstract class SendMediaPreviewDiModule_NeeoVideoChatMediaFragment {
  /**
   * Private constructor, because the module is used only through its abstract bindings.
   */
  private SendMediaPreviewDiModule_NeeoVideoChatMediaFragment() {}

  /**
   * The builder itself serves as the map's factory value for this class key.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoVideoChatMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoVideoChatMediaFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent that injects one fragment instance at a time; its Builder is what the map entry
   * produces.
   */
  @Subcomponent
  public interface NeeoVideoChatMediaFragmentSubcomponent
      extends AndroidInjector<NeeoVideoChatMediaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoVideoChatMediaFragment> {}
  }
}
