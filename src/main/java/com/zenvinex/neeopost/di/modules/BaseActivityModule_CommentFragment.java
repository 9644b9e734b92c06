/*
 * Makes NPPostCommentFragment injectable through dagger.android: its subcomponent builder goes
 * into the class-keyed map of injector factories, and each injection builds a subcomponent seeded
 * with that fragment.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.comments.NPPostCommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_CommentFragment.NPPostCommentFragmentSubcomponent.class)
public abstract class BaseActivityModule_CommentFragment {
  private BaseActivityModule_CommentFragment() {}

  /**
   * Dagger rejects two map entries with the same key, so NPPostCommentFragment.class must not be
   * contributed by another module as well.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPPostCommentFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPPostCommentFragmentSubcomponent extends AndroidInjector<NPPostCommentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostCommentFragment> {
    }
  }
}
