/*
 * Supplies RestoreBackupViewModel to Dagger. Each get call builds a new view model from the
 * repository provider's current instance. newRestoreBackupViewModel builds one from a ready
 * repository.
 */
package com.dalnelin.restorebackup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreBackupViewModel_Factory implements Factory<RestoreBackupViewModel> {
  private final Provider<RestoreBackupRepository> repositoryProvider;

  public RestoreBackupViewModel_Factory(Provider<RestoreBackupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestoreBackupViewModel get() {
    return new RestoreBackupViewModel(repositoryProvider.get());
  }

  public static RestoreBackupViewModel_Factory create(
      Provider<RestoreBackupRepository> repositoryProvider) {
    return new RestoreBackupViewModel_Factory(repositoryProvider);
  }

  public static RestoreBackupViewModel newRestoreBackupViewModel(
      RestoreBackupRepository repository) {
    return new RestoreBackupViewModel(repository);
  }
}
