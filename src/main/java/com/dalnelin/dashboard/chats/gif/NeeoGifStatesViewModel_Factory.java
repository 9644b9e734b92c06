/*
 * Dagger factory for NeeoGifStatesViewModel. create returns one shared stateless instance, while
 * get and newNeeoGifStatesViewModel each build a fresh view model per call.
 */
package com.dalnelin.dashboard.chats.gif;

import dagger.internal.Factory;

public final class NeeoGifStatesViewModel_Factory implements Factory<NeeoGifStatesViewModel> {
  private static final NeeoGifStatesViewModel_Factory INSTANCE = new NeeoGifStatesViewModel_Factory();

  @Override
  public NeeoGifStatesViewModel get() {
    return new NeeoGifStatesViewModel();
  }

  public static NeeoGifStatesViewModel_Factory create() {
    return INSTANCE;
  }

  public static NeeoGifStatesViewModel newNeeoGifStatesViewModel() {
    return new NeeoGifStatesViewModel();
  }
}
