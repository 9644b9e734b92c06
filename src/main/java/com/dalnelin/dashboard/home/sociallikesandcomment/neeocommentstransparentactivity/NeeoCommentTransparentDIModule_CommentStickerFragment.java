/*
 * Registers a subcomponent that injects NPPostCommentStickerDialogFragment. Its builder goes into
 * the class-keyed map of AndroidInjector factories, so a dispatching injector can find it when
 * that dialog fragment asks to be injected.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import com.zenvinex.neeopost.ui.comments.NPPostCommentStickerDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NeeoCommentTransparentDIModule_CommentStickerFragment.NPPostCommentStickerDialogFragmentSubcomponent.class)
public abstract class NeeoCommentTransparentDIModule_CommentStickerFragment {
  private NeeoCommentTransparentDIModule_CommentStickerFragment() {}

  /**
   * Without this map entry, injecting an NPPostCommentStickerDialogFragment would find no factory
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostCommentStickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPostCommentStickerDialogFragmentSubcomponent.Builder builder);

  /**
   * Installs no modules, so only parent-component bindings are available to the dialog.
   */
  @Subcomponent
  public interface NPPostCommentStickerDialogFragmentSubcomponent extends AndroidInjector<NPPostCommentStickerDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostCommentStickerDialogFragment> {}
  }
}
