/*
 * Lets Dagger obtain NeeoShowLiveLocationViewModel instances through one shared factory object.
 * The view model takes no dependencies, so each get() call simply constructs a new instance.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import dagger.internal.Factory;

public final class NeeoShowLiveLocationViewModel_Factory
    implements Factory<NeeoShowLiveLocationViewModel> {
  @Override
  public NeeoShowLiveLocationViewModel get() {
    return newNeeoShowLiveLocationViewModel();
  }

  /**
   * The holder class delays building the shared factory until first use, and JVM class
   * initialization guarantees that it is built once.
   */
  public static NeeoShowLiveLocationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeeoShowLiveLocationViewModel newNeeoShowLiveLocationViewModel() {
    return new NeeoShowLiveLocationViewModel();
  }

  private static final class InstanceHolder {
    private static final NeeoShowLiveLocationViewModel_Factory INSTANCE = new NeeoShowLiveLocationViewModel_Factory();
  }
}
