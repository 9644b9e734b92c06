/*
 * Builds NeeoCameraViewModel instances for Dagger. The factory holds three providers, and each
 * get() asks every provider for a value and passes the three values to the view model's
 * constructor in the order application, repository, executors. create wraps providers in a new
 * factory. newNeeoCameraViewModel builds the view model straight from values already in hand, with
 * no providers involved.
 */
package com.dalnelin.camera;

import com.dalnelin.videostreaming.LiveStreamRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link NeeoCameraViewModel}.
 */
public final class NeeoCameraViewModel_Factory implements Factory<NeeoCameraViewModel> {
  private final Provider<NeeoBaseApp> applicationProvider;

  private final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoCameraViewModel_Factory(Provider<NeeoBaseApp> applicationProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.applicationProvider = applicationProvider;
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoCameraViewModel get() {
    // Each call builds a new view model and calls get() on every provider again, so whether the
    // arguments are shared between view models depends on how each provider is scoped.
    return new NeeoCameraViewModel(applicationProvider.get(), liveStreamRepositoryProvider.get(), appExecutorsProvider.get());
  }

  public static NeeoCameraViewModel_Factory create(Provider<NeeoBaseApp> applicationProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoCameraViewModel_Factory(applicationProvider, liveStreamRepositoryProvider, appExecutorsProvider);
  }

  public static NeeoCameraViewModel newNeeoCameraViewModel(NeeoBaseApp application,
      LiveStreamRepository liveStreamRepository, AppExecutors appExecutors) {
    return new NeeoCameraViewModel(application, liveStreamRepository, appExecutors);
  }
}
