/*
 * Hands PostDescriptionViewModel instances to the dependency framework. The factory holds no
 * state, so create() returns one shared instance. Both get() and the static helper build a new
 * view model on each call.
 */
package com.zenvinex.neeopost.ui.createPost.postDescriptions;

import dagger.internal.Factory;

public final class PostDescriptionViewModel_Factory implements Factory<PostDescriptionViewModel> {
  private static final PostDescriptionViewModel_Factory INSTANCE = new PostDescriptionViewModel_Factory();

  @Override
  public PostDescriptionViewModel get() {
    return new PostDescriptionViewModel();
  }

  public static PostDescriptionViewModel_Factory create() {
    return INSTANCE;
  }

  public static PostDescriptionViewModel newPostDescriptionViewModel() {
    return new PostDescriptionViewModel();
  }
}
