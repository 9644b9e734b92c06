/*
 * Creates ContentViewModel instances from a ContentRepository provider. get asks the provider for
 * a repository on every call and passes it to the constructor, while newContentViewModel builds
 * one straight from a repository that is already in hand.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link ContentViewModel}.
 */
public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public ContentViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ContentViewModel get() {
    return new ContentViewModel(contentRepositoryProvider.get());
  }

  public static ContentViewModel_Factory create(Provider<ContentRepository> contentRepositoryProvider) {
    return new ContentViewModel_Factory(contentRepositoryProvider);
  }

  public static ContentViewModel newContentViewModel(ContentRepository contentRepository) {
    return new ContentViewModel(contentRepository);
  }
}
