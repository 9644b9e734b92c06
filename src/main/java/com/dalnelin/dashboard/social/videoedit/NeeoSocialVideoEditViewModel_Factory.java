/*
 * Dagger factory for a view model that needs no dependencies, so one shared factory instance
 * serves every request.
 */
package com.dalnelin.dashboard.social.videoedit;

import dagger.internal.Factory;

public final class NeeoSocialVideoEditViewModel_Factory implements Factory<NeeoSocialVideoEditViewModel> {
  private static final NeeoSocialVideoEditViewModel_Factory INSTANCE = new NeeoSocialVideoEditViewModel_Factory();

  @Override
  public NeeoSocialVideoEditViewModel get() {
    // Each call builds a new view model; none is cached.
    return new NeeoSocialVideoEditViewModel();
  }

  public static NeeoSocialVideoEditViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoSocialVideoEditViewModel newNeeoSocialVideoEditViewModel() {
    return new NeeoSocialVideoEditViewModel();
  }
}
