/*
 * Dagger factory for SearchViewModel: get asks the repository provider on each call and wraps the
 * result in a new view model, create wraps a provider in a factory, and newSearchViewModel builds
 * one straight from a repository.
 */
package com.dalnelin.dashboard.search;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link SearchViewModel}.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return new SearchViewModel(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newSearchViewModel(SearchRepository repository) {
    return new SearchViewModel(repository);
  }
}
