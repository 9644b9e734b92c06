/*
 * Registers a subcomponent that injects NPPostCommentFragment. Its builder goes into the
 * class-keyed map of AndroidInjector factories, so a dispatching injector can find it by fragment
 * class.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import com.zenvinex.neeopost.ui.comments.NPPostCommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoCommentTransparentDIModule_CommentFragment.NPPostCommentFragmentSubcomponent.class)
public abstract class NeeoCommentTransparentDIModule_CommentFragment {
  private NeeoCommentTransparentDIModule_CommentFragment() {}

  /**
   * Without this map entry, injecting an NPPostCommentFragment would find no factory for its
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPostCommentFragmentSubcomponent.Builder builder);

  /**
   * Installs no modules of its own, so the fragment gets only the bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface NPPostCommentFragmentSubcomponent extends AndroidInjector<NPPostCommentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostCommentFragment> {}
  }
}
