/*
 * Supplies NeeoLiveLocationViewModel instances: create returns one shared factory, and each get or
 * newNeeoLiveLocationViewModel call builds a new view model.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

import dagger.internal.Factory;

public final class NeeoLiveLocationViewModel_Factory implements Factory<NeeoLiveLocationViewModel> {
  private static final NeeoLiveLocationViewModel_Factory INSTANCE = new NeeoLiveLocationViewModel_Factory();

  @Override
  public NeeoLiveLocationViewModel get() {
    return new NeeoLiveLocationViewModel();
  }

  public static NeeoLiveLocationViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoLiveLocationViewModel newNeeoLiveLocationViewModel() {
    return new NeeoLiveLocationViewModel();
  }
}
