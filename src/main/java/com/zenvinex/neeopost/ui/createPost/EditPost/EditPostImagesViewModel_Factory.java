/*
 * Supplies EditPostImagesViewModel objects through Dagger's Factory interface. get and
 * newEditPostImagesViewModel each build a new instance with the no-argument constructor, while
 * create always returns the single factory held in INSTANCE.
 */
package com.zenvinex.neeopost.ui.createPost.EditPost;

import dagger.internal.Factory;

public final class EditPostImagesViewModel_Factory implements Factory<EditPostImagesViewModel> {
  private static final EditPostImagesViewModel_Factory INSTANCE = new EditPostImagesViewModel_Factory();

  @Override
  public EditPostImagesViewModel get() {
    return new EditPostImagesViewModel();
  }

  public static EditPostImagesViewModel_Factory create() {
    return INSTANCE;
  }

  public static EditPostImagesViewModel newEditPostImagesViewModel() {
    return new EditPostImagesViewModel();
  }
}
