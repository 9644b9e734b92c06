/*
 * Dagger factory for AudienceViewModel that keeps providers for the app, the user repository, the
 * wallet repository and the live-stream repository. Each get resolves all four providers and calls
 * the constructor through newAudienceViewModel, so every call returns a new view model. create and
 * the constructor only store the providers and resolve none of them.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.dalnelin.videostreaming.LiveStreamRepository;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudienceViewModel_Factory implements Factory<AudienceViewModel> {
  private final Provider<NeeoBaseApp> appProvider;

  private final Provider<NeeoUserRepository> userRepositoryProvider;

  private final Provider<NPWalletRepository> npWalletRepositoryProvider;

  private final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  /**
   * Stores providers only; nothing is resolved until get is called.
   */
  public AudienceViewModel_Factory(Provider<NeeoBaseApp> appProvider,
      Provider<NeeoUserRepository> userRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.npWalletRepositoryProvider = npWalletRepositoryProvider;
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
  }

  @Override
  public AudienceViewModel get() {
    // Argument order must match the AudienceViewModel constructor: app, user repository, wallet
    // repository, then live-stream repository.
    return newAudienceViewModel(appProvider.get(), userRepositoryProvider.get(), npWalletRepositoryProvider.get(), liveStreamRepositoryProvider.get());
  }

  public static AudienceViewModel_Factory create(Provider<NeeoBaseApp> appProvider,
      Provider<NeeoUserRepository> userRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    return new AudienceViewModel_Factory(appProvider, userRepositoryProvider, npWalletRepositoryProvider, liveStreamRepositoryProvider);
  }

  /**
   * Direct constructor call, usable without providers.
   */
  public static AudienceViewModel newAudienceViewModel(NeeoBaseApp app,
      NeeoUserRepository userRepository, NPWalletRepository npWalletRepository,
      LiveStreamRepository liveStreamRepository) {
    return new AudienceViewModel(app, userRepository, npWalletRepository, liveStreamRepository);
  }
}
