/*
 * Dagger factory that builds a new NeeoGifViewModel on each get. It pulls the repository from its
 * provider at that moment, so each view model gets whatever instance the provider yields then.
 * newNeeoGifViewModel takes the repository directly.
 */
package com.dalnelin.dashboard.chats.gif;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoGifViewModel_Factory implements Factory<NeeoGifViewModel> {
  private final Provider<NeeoGifRepository> repositoryProvider;

  public NeeoGifViewModel_Factory(Provider<NeeoGifRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoGifViewModel get() {
    return new NeeoGifViewModel(repositoryProvider.get());
  }

  public static NeeoGifViewModel_Factory create(
      Provider<NeeoGifRepository> repositoryProvider) {
    return new NeeoGifViewModel_Factory(repositoryProvider);
  }

  public static NeeoGifViewModel newNeeoGifViewModel(NeeoGifRepository repository) {
    return new NeeoGifViewModel(repository);
  }
}
