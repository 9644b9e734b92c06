/*
 * Sets the viewModelFactory field of NPPostCommentStickerDialogFragment from a provider. Each
 * injectMembers call takes one new value from the provider, and the static helper assigns the
 * field directly, so the field must be visible within this package.
 */
package com.zenvinex.neeopost.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPPostCommentStickerDialogFragment_MembersInjector implements MembersInjector<NPPostCommentStickerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPPostCommentStickerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPPostCommentStickerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPPostCommentStickerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPPostCommentStickerDialogFragment instance) {
    // Must run before the dialog fragment uses its factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NPPostCommentStickerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
