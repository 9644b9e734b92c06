/*
 * Dagger factory that builds a new editor view model on every get, reading repositoryProvider only
 * at that moment.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoImageEditorViewModel_Factory implements Factory<NeeoImageEditorViewModel> {
  private final Provider<NeeoImageEditorRepository> repositoryProvider;

  public NeeoImageEditorViewModel_Factory(Provider<NeeoImageEditorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeeoImageEditorViewModel get() {
    return new NeeoImageEditorViewModel(repositoryProvider.get());
  }

  public static NeeoImageEditorViewModel_Factory create(
      Provider<NeeoImageEditorRepository> repositoryProvider) {
    return new NeeoImageEditorViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds a view model from a repository already in hand, without going through the provider.
   */
  public static NeeoImageEditorViewModel newNeeoImageEditorViewModel(
      NeeoImageEditorRepository repository) {
    return new NeeoImageEditorViewModel(repository);
  }
}
