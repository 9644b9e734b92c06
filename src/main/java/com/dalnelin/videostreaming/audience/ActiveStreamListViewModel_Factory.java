/*
 * Dagger factory that builds ActiveStreamListViewModel from providers of the app and the
 * live-stream repository. get resolves both providers and calls newActiveStreamListViewModel, so
 * each call constructs a new view model, while create only stores the providers.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.LiveStreamRepository;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveStreamListViewModel_Factory implements Factory<ActiveStreamListViewModel> {
  private final Provider<NeeoBaseApp> appProvider;

  private final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public ActiveStreamListViewModel_Factory(Provider<NeeoBaseApp> appProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    this.appProvider = appProvider;
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
  }

  @Override
  public ActiveStreamListViewModel get() {
    // Both providers are resolved on every call, not cached.
    return newActiveStreamListViewModel(appProvider.get(), liveStreamRepositoryProvider.get());
  }

  public static ActiveStreamListViewModel_Factory create(Provider<NeeoBaseApp> appProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    return new ActiveStreamListViewModel_Factory(appProvider, liveStreamRepositoryProvider);
  }

  /**
   * Direct constructor call that needs no providers.
   */
  public static ActiveStreamListViewModel newActiveStreamListViewModel(NeeoBaseApp app,
      LiveStreamRepository liveStreamRepository) {
    return new ActiveStreamListViewModel(app, liveStreamRepository);
  }
}
