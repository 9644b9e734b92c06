package com.zenvinex.neeopost;

import dagger.internal.Factory;

/**
 * Dagger factory for the @Inject constructor of AppExecutors. The component applies the singleton
 * scope; each get() here builds new pools.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
