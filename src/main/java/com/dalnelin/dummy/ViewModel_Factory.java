/*
 * Creates ViewModel instances from a Repository provider. Each get() fetches a Repository from
 * that provider and wraps it in a new ViewModel. newViewModel does the same from a Repository
 * already in hand.
 */
package com.dalnelin.dummy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_Factory implements Factory<ViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel get() {
    return new ViewModel(repositoryProvider.get());
  }

  public static ViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ViewModel_Factory(repositoryProvider);
  }

  public static ViewModel newViewModel(Repository repo) {
    return new ViewModel(repo);
  }
}
