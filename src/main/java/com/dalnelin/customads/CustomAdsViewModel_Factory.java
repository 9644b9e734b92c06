/*
 * Gives Dagger one shared factory through create; each get call builds a new CustomAdsViewModel,
 * which takes no dependencies.
 */
package com.dalnelin.customads;

import dagger.internal.Factory;

public final class CustomAdsViewModel_Factory implements Factory<CustomAdsViewModel> {
  @Override
  public CustomAdsViewModel get() {
    return newCustomAdsViewModel();
  }

  public static CustomAdsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomAdsViewModel newCustomAdsViewModel() {
    return new CustomAdsViewModel();
  }

  /**
   * JVM class loading creates INSTANCE once, lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CustomAdsViewModel_Factory INSTANCE = new CustomAdsViewModel_Factory();
  }
}
