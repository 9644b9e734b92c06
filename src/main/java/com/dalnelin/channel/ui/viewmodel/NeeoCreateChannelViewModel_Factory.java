/*
 * Dagger factory that builds a NeeoCreateChannelViewModel from a channel repository and a
 * choose-contact repository. get() resolves both providers on each call and passes them to the
 * constructor in that order, and the static helpers either wrap providers or build directly from
 * instances.
 */
package com.dalnelin.channel.ui.viewmodel;

import com.dalnelin.channel.data.repository.NeeoChannelRepository;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoCreateChannelViewModel_Factory
    implements Factory<NeeoCreateChannelViewModel> {

  private final Provider<NeeoChannelRepository> mChannelRepositoryProvider;

  private final Provider<NeeoChooseContactRepository> mChooseContactRepositoryProvider;

  public NeeoCreateChannelViewModel_Factory(
      Provider<NeeoChannelRepository> mChannelRepositoryProvider,
      Provider<NeeoChooseContactRepository> mChooseContactRepositoryProvider) {
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mChooseContactRepositoryProvider = mChooseContactRepositoryProvider;
  }

  /**
   * Yields a new view model on every call; the repositories are shared only if their providers
   * return the same instance.
   */
  @Override
  public NeeoCreateChannelViewModel get() {
    return new NeeoCreateChannelViewModel(
        mChannelRepositoryProvider.get(), mChooseContactRepositoryProvider.get());
  }

  public static NeeoCreateChannelViewModel_Factory create(
      Provider<NeeoChannelRepository> mChannelRepositoryProvider,
      Provider<NeeoChooseContactRepository> mChooseContactRepositoryProvider) {
    return new NeeoCreateChannelViewModel_Factory(
        mChannelRepositoryProvider, mChooseContactRepositoryProvider);
  }

  /**
   * Builds from instances already resolved, with no provider lookup.
   */
  public static NeeoCreateChannelViewModel newNeeoCreateChannelViewModel(
      NeeoChannelRepository mChannelRepository,
      NeeoChooseContactRepository mChooseContactRepository) {
    return new NeeoCreateChannelViewModel(mChannelRepository, mChooseContactRepository);
  }
}
