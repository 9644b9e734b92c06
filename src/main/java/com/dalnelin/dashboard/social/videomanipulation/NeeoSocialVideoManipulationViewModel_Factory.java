/*
 * Supplies NeeoSocialVideoManipulationViewModel instances, which need no dependencies.
 */
package com.dalnelin.dashboard.social.videomanipulation;

import dagger.internal.Factory;

public final class NeeoSocialVideoManipulationViewModel_Factory implements Factory<NeeoSocialVideoManipulationViewModel> {
  /**
   * One shared stateless factory instance, returned by create.
   */
  private static final NeeoSocialVideoManipulationViewModel_Factory INSTANCE = new NeeoSocialVideoManipulationViewModel_Factory();

  @Override
  public NeeoSocialVideoManipulationViewModel get() {
    // Builds a new view model on every call; keeping a single instance per screen is
    // ViewModelProvider's job.
    return newNeeoSocialVideoManipulationViewModel();
  }

  public static NeeoSocialVideoManipulationViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoSocialVideoManipulationViewModel newNeeoSocialVideoManipulationViewModel(
      ) {
    return new NeeoSocialVideoManipulationViewModel();
  }
}
