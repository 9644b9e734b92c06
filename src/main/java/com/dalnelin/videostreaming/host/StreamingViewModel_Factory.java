/*
 * Builds StreamingViewModel instances for Dagger from four providers: the application, the user
 * repository, the wallet repository and the live stream repository. get() pulls one value from
 * each provider and calls the constructor, so each call yields a new view model. create wraps the
 * providers in a factory. newStreamingViewModel builds a view model from values already in hand,
 * without going through providers.
 */
package com.dalnelin.videostreaming.host;

import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.dalnelin.videostreaming.LiveStreamRepository;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingViewModel_Factory implements Factory<StreamingViewModel> {
  private final Provider<NeeoBaseApp> appProvider;

  private final Provider<NeeoUserRepository> userRepositoryProvider;

  private final Provider<NPWalletRepository> npWalletRepositoryProvider;

  private final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public StreamingViewModel_Factory(Provider<NeeoBaseApp> appProvider,
      Provider<NeeoUserRepository> userRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.npWalletRepositoryProvider = npWalletRepositoryProvider;
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
  }

  @Override
  public StreamingViewModel get() {
    // The providers are read in constructor-argument order each time, so scoping of the
    // repositories decides whether view models share them.
    return newStreamingViewModel(appProvider.get(), userRepositoryProvider.get(), npWalletRepositoryProvider.get(), liveStreamRepositoryProvider.get());
  }

  public static StreamingViewModel_Factory create(Provider<NeeoBaseApp> appProvider,
      Provider<NeeoUserRepository> userRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    return new StreamingViewModel_Factory(appProvider, userRepositoryProvider, npWalletRepositoryProvider, liveStreamRepositoryProvider);
  }

  /**
   * Passes arguments straight to the injected constructor, whose own logic seeds messages, host
   * data and the countdown text.
   */
  public static StreamingViewModel newStreamingViewModel(NeeoBaseApp neeoBaseApp,
      NeeoUserRepository neeoUserRepository, NPWalletRepository npWalletRepository,
      LiveStreamRepository liveStreamRepository) {
    return new StreamingViewModel(neeoBaseApp, neeoUserRepository, npWalletRepository, liveStreamRepository);
  }
}
