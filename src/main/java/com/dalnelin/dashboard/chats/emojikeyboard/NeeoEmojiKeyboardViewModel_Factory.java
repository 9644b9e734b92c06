/*
 * Builds NeeoEmojiKeyboardViewModel instances for Dagger from three providers: the keyboard
 * repository, the GIF repository and the remote sticker repository. get takes one value from each
 * provider and passes them to the static newNeeoEmojiKeyboardViewModel, which calls the @Inject
 * constructor. create only wraps the providers, and nothing is cached here.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import com.dalnelin.dashboard.chats.gif.NeeoGifRepository;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoEmojiKeyboardViewModel_Factory
    implements Factory<NeeoEmojiKeyboardViewModel> {
  private final Provider<NeeoEmojiKeyboardRepository> repositoryProvider;

  private final Provider<NeeoGifRepository> neeoGifRepositoryProvider;

  private final Provider<NeeoRemoteStickerRepository> neeoRemoteStickerRepositoryProvider;

  public NeeoEmojiKeyboardViewModel_Factory(
      Provider<NeeoEmojiKeyboardRepository> repositoryProvider,
      Provider<NeeoGifRepository> neeoGifRepositoryProvider,
      Provider<NeeoRemoteStickerRepository> neeoRemoteStickerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.neeoGifRepositoryProvider = neeoGifRepositoryProvider;
    this.neeoRemoteStickerRepositoryProvider = neeoRemoteStickerRepositoryProvider;
  }

  @Override
  public NeeoEmojiKeyboardViewModel get() {
    // Every call builds a new view model. The providers are queried in the constructor's order:
    // keyboard repository, GIF repository, sticker repository.
    return newNeeoEmojiKeyboardViewModel(repositoryProvider.get(), neeoGifRepositoryProvider.get(), neeoRemoteStickerRepositoryProvider.get());
  }

  public static NeeoEmojiKeyboardViewModel_Factory create(
      Provider<NeeoEmojiKeyboardRepository> repositoryProvider,
      Provider<NeeoGifRepository> neeoGifRepositoryProvider,
      Provider<NeeoRemoteStickerRepository> neeoRemoteStickerRepositoryProvider) {
    return new NeeoEmojiKeyboardViewModel_Factory(repositoryProvider, neeoGifRepositoryProvider, neeoRemoteStickerRepositoryProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved. get delegates here once it
   * has fetched them.
   */
  public static NeeoEmojiKeyboardViewModel newNeeoEmojiKeyboardViewModel(
      NeeoEmojiKeyboardRepository repository, NeeoGifRepository neeoGifRepository,
      NeeoRemoteStickerRepository neeoRemoteStickerRepository) {
    return new NeeoEmojiKeyboardViewModel(repository, neeoGifRepository, neeoRemoteStickerRepository);
  }
}
