/*
 * Registers a subcomponent that injects NPPostCommentReplyFragment. Its builder goes into the
 * class-keyed map of AndroidInjector factories, so a dispatching injector can find it by the
 * fragment's class.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity;

import com.zenvinex.neeopost.ui.comments.NPPostCommentReplyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoCommentTransparentDIModule_CommentReplyFragment.NPPostCommentReplyFragmentSubcomponent.class)
public abstract class NeeoCommentTransparentDIModule_CommentReplyFragment {
  private NeeoCommentTransparentDIModule_CommentReplyFragment() {}

  /**
   * Without this map entry, injecting an NPPostCommentReplyFragment would find no factory for its
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostCommentReplyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPostCommentReplyFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so only parent-component bindings reach the reply fragment.
   */
  @Subcomponent
  public interface NPPostCommentReplyFragmentSubcomponent extends AndroidInjector<NPPostCommentReplyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostCommentReplyFragment> {}
  }
}
