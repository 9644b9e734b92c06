/*
 * Fills the two @Inject fields of NPPostCommentReplyFragment from providers. injectMembers takes
 * one value from each provider per call, the DAO first and then the view model factory. The static
 * helpers write the fields directly, so the fields must not be private and this class must stay in
 * the fragment's package.
 */
package com.zenvinex.neeopost.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPPostCommentReplyFragment_MembersInjector implements MembersInjector<NPPostCommentReplyFragment> {
  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPPostCommentReplyFragment_MembersInjector(Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.postDaoProvider = postDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPPostCommentReplyFragment> create(
      Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPPostCommentReplyFragment_MembersInjector(postDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPPostCommentReplyFragment instance) {
    // Each call asks the providers again, so whether two fragments share a DAO or factory is up to
    // the providers.
    injectPostDao(instance, postDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPostDao(NPPostCommentReplyFragment instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }

  public static void injectViewModelFactory(NPPostCommentReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
