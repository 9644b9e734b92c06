/*
 * Dagger factory that builds a new video editor view model on every get, taking the repository
 * from its provider each time. A static helper builds one from a given repository.
 */
package com.dalnelin.dashboard.chats.videoeditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoVideoEditorViewModel_Factory implements Factory<NeeoVideoEditorViewModel> {
  private final Provider<NeeoVideoEditorRepository> repositoryProvider;

  public NeeoVideoEditorViewModel_Factory(Provider<NeeoVideoEditorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoVideoEditorViewModel get() {
    return new NeeoVideoEditorViewModel(repositoryProvider.get());
  }

  public static NeeoVideoEditorViewModel_Factory create(
      Provider<NeeoVideoEditorRepository> repositoryProvider) {
    return new NeeoVideoEditorViewModel_Factory(repositoryProvider);
  }

  public static NeeoVideoEditorViewModel newNeeoVideoEditorViewModel(
      NeeoVideoEditorRepository repository) {
    return new NeeoVideoEditorViewModel(repository);
  }
}
