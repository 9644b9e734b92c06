/*
 * Supplies NeeoVideoCropperViewModel instances, which need no dependencies.
 */
package com.dalnelin.dashboard.social.videoedit.croper;

import dagger.internal.Factory;

public final class NeeoVideoCropperViewModel_Factory implements Factory<NeeoVideoCropperViewModel> {
  /**
   * The factory holds no state, so one shared instance is enough, and create returns it.
   */
  private static final NeeoVideoCropperViewModel_Factory INSTANCE = new NeeoVideoCropperViewModel_Factory();

  @Override
  public NeeoVideoCropperViewModel get() {
    // Each call builds a fresh view model; keeping one per screen is left to ViewModelProvider.
    return newNeeoVideoCropperViewModel();
  }

  public static NeeoVideoCropperViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoVideoCropperViewModel newNeeoVideoCropperViewModel() {
    return new NeeoVideoCropperViewModel();
  }
}
