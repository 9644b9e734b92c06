/*
 * Supplies NeeoVideoTrimmerViewModel instances: each get() takes a repository from the provider
 * and constructs a new view model. Any reuse across configuration changes comes from the
 * ViewModelProvider in the activity, not from this class.
 */
package com.dalnelin.dashboard.chats.videotrimmer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoVideoTrimmerViewModel_Factory implements Factory<NeeoVideoTrimmerViewModel> {
  private final Provider<NeeoVideoTrimmerRepository> repositoryProvider;

  public NeeoVideoTrimmerViewModel_Factory(
      Provider<NeeoVideoTrimmerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoVideoTrimmerViewModel get() {
    return newNeeoVideoTrimmerViewModel(repositoryProvider.get());
  }

  public static NeeoVideoTrimmerViewModel_Factory create(
      Provider<NeeoVideoTrimmerRepository> repositoryProvider) {
    return new NeeoVideoTrimmerViewModel_Factory(repositoryProvider);
  }

  public static NeeoVideoTrimmerViewModel newNeeoVideoTrimmerViewModel(
      NeeoVideoTrimmerRepository repository) {
    return new NeeoVideoTrimmerViewModel(repository);
  }
}
