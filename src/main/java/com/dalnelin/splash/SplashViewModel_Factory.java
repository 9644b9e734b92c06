/*
 * Creates SplashViewModel for Dagger: get pulls a repository from the stored provider at call time
 * and passes it to newSplashViewModel, so each call returns a new view model.
 */
package com.dalnelin.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newSplashViewModel(repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider);
  }

  public static SplashViewModel newSplashViewModel(SplashRepository repository) {
    return new SplashViewModel(repository);
  }
}
