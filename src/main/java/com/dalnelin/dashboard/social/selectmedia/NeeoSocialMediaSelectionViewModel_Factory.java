/*
 * Produces NeeoSocialMediaSelectionViewModel instances for Dagger from a media repository provider
 * and an executors provider. The constructor only keeps the providers. get() resolves both on each
 * call and passes them to the static helper, so every call yields a new view model.
 */
package com.dalnelin.dashboard.social.selectmedia;

import com.dalnelin.media.MediaRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoSocialMediaSelectionViewModel_Factory implements Factory<NeeoSocialMediaSelectionViewModel> {
  private final Provider<MediaRepository> repositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoSocialMediaSelectionViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoSocialMediaSelectionViewModel get() {
    return newNeeoSocialMediaSelectionViewModel(repositoryProvider.get(), appExecutorsProvider.get());
  }

  public static NeeoSocialMediaSelectionViewModel_Factory create(
      Provider<MediaRepository> repositoryProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoSocialMediaSelectionViewModel_Factory(repositoryProvider, appExecutorsProvider);
  }

  /**
   * Usable directly when the repository and executors are already available; it performs the same
   * construction that get() does.
   */
  public static NeeoSocialMediaSelectionViewModel newNeeoSocialMediaSelectionViewModel(
      MediaRepository repository, AppExecutors appExecutors) {
    return new NeeoSocialMediaSelectionViewModel(repository, appExecutors);
  }
}
