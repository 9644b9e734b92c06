/*
 * Dagger injector that sets the fragment's package-visible postDao and viewModelFactory fields
 * from two providers. injectMembers calls get() on each provider at injection time, DAO first. It
 * must run before onCreateView, which builds the view model with the factory, and before posting
 * or deleting, which use the DAO.
 */
package com.zenvinex.neeopost.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPPostCommentFragment_MembersInjector implements MembersInjector<NPPostCommentFragment> {
  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPPostCommentFragment_MembersInjector(Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.postDaoProvider = postDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPPostCommentFragment> create(
      Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPPostCommentFragment_MembersInjector(postDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPPostCommentFragment instance) {
    // Each injection fetches from the providers, so the provider decides whether instances are
    // shared.
    injectPostDao(instance, postDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because it is package-visible, not private.
   */
  public static void injectPostDao(NPPostCommentFragment instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }

  public static void injectViewModelFactory(NPPostCommentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
