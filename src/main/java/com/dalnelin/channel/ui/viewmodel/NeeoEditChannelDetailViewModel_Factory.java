/*
 * Dagger factory that builds a NeeoEditChannelDetailViewModel from the Application and a channel
 * repository. get() resolves both providers and calls the constructor once per call, while the
 * static methods wrap providers or take instances directly.
 */
package com.dalnelin.channel.ui.viewmodel;

import android.app.Application;

import com.dalnelin.channel.data.repository.NeeoChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoEditChannelDetailViewModel_Factory
    implements Factory<NeeoEditChannelDetailViewModel> {

  private final Provider<Application> mApplicationProvider;

  private final Provider<NeeoChannelRepository> mChannelRepositoryProvider;

  public NeeoEditChannelDetailViewModel_Factory(
      Provider<Application> mApplicationProvider,
      Provider<NeeoChannelRepository> mChannelRepositoryProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  /**
   * Each call creates a separate view model and reads both providers again.
   */
  @Override
  public NeeoEditChannelDetailViewModel get() {
    return new NeeoEditChannelDetailViewModel(
        mApplicationProvider.get(), mChannelRepositoryProvider.get());
  }

  public static NeeoEditChannelDetailViewModel_Factory create(
      Provider<Application> mApplicationProvider,
      Provider<NeeoChannelRepository> mChannelRepositoryProvider) {
    return new NeeoEditChannelDetailViewModel_Factory(
        mApplicationProvider, mChannelRepositoryProvider);
  }

  /**
   * Takes instances already resolved, in constructor order, application first.
   */
  public static NeeoEditChannelDetailViewModel newNeeoEditChannelDetailViewModel(
      Application application, NeeoChannelRepository mChannelRepository) {
    return new NeeoEditChannelDetailViewModel(application, mChannelRepository);
  }
}
