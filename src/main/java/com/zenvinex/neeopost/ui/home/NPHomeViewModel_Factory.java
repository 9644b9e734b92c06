/*
 * Supplies NPHomeViewModel instances. create() returns one shared factory that holds no state.
 * Both get() and newNPHomeViewModel build a fresh view model on each call.
 */
package com.zenvinex.neeopost.ui.home;

import dagger.internal.Factory;

public final class NPHomeViewModel_Factory implements Factory<NPHomeViewModel> {
  private static final NPHomeViewModel_Factory INSTANCE = new NPHomeViewModel_Factory();

  @Override
  public NPHomeViewModel get() {
    return new NPHomeViewModel();
  }

  public static NPHomeViewModel_Factory create() {
    return INSTANCE;
  }

  public static NPHomeViewModel newNPHomeViewModel() {
    return new NPHomeViewModel();
  }
}
