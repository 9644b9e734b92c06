/*
 * Dagger factory that builds a new NeeoTagPeopleViewModel from the repository provider on every
 * get(). Its static helper builds one from a repository the caller supplies.
 */
package com.dalnelin.dashboard.social.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoTagPeopleViewModel_Factory implements Factory<NeeoTagPeopleViewModel> {
  private final Provider<NeeoTagPeopleRepository> repositoryProvider;

  public NeeoTagPeopleViewModel_Factory(Provider<NeeoTagPeopleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoTagPeopleViewModel get() {
    return new NeeoTagPeopleViewModel(repositoryProvider.get());
  }

  public static NeeoTagPeopleViewModel_Factory create(
      Provider<NeeoTagPeopleRepository> repositoryProvider) {
    return new NeeoTagPeopleViewModel_Factory(repositoryProvider);
  }

  public static NeeoTagPeopleViewModel newNeeoTagPeopleViewModel(
      NeeoTagPeopleRepository repository) {
    return new NeeoTagPeopleViewModel(repository);
  }
}
