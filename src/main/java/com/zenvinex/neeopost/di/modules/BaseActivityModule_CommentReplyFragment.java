/*
 * Lets NPPostCommentReplyFragment be injected: the nested subcomponent's builder is bound into the
 * map of AndroidInjector factories under NPPostCommentReplyFragment.class.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.comments.NPPostCommentReplyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_CommentReplyFragment.NPPostCommentReplyFragmentSubcomponent.class)
public abstract class BaseActivityModule_CommentReplyFragment {
  private BaseActivityModule_CommentReplyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NPPostCommentReplyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPPostCommentReplyFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent installs BaseFragmentModule, so the reply fragment's dependencies are
   * resolved from that module plus the bindings the enclosing activity component exposes.
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPPostCommentReplyFragmentSubcomponent extends AndroidInjector<NPPostCommentReplyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostCommentReplyFragment> {
    }
  }
}
