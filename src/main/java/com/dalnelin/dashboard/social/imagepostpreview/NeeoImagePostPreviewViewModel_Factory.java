/*
 * Dagger factory for the preview view model, which has no dependencies to supply.
 */
package com.dalnelin.dashboard.social.imagepostpreview;

import dagger.internal.Factory;

public final class NeeoImagePostPreviewViewModel_Factory
    implements Factory<NeeoImagePostPreviewViewModel> {
  /**
   * create always hands out this one shared factory, while get and
   * newNeeoImagePostPreviewViewModel build a new view model on every call.
   */
  private static final NeeoImagePostPreviewViewModel_Factory INSTANCE =
      new NeeoImagePostPreviewViewModel_Factory();

  @Override
  public NeeoImagePostPreviewViewModel get() {
    return new NeeoImagePostPreviewViewModel();
  }

  public static NeeoImagePostPreviewViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoImagePostPreviewViewModel newNeeoImagePostPreviewViewModel() {
    return new NeeoImagePostPreviewViewModel();
  }
}
