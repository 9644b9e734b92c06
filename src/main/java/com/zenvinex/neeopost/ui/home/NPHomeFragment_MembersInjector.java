/*
 * Sets the post DAO and the view-model factory on NPHomeFragment. injectMembers takes one value
 * from each provider, DAO first and factory second, and passes each to its static setter. The
 * setters assign the fragment's fields directly, so they can also prepare a fragment by hand.
 */
package com.zenvinex.neeopost.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPHomeFragment_MembersInjector implements MembersInjector<NPHomeFragment> {
  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPHomeFragment_MembersInjector(Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.postDaoProvider = postDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPHomeFragment> create(Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPHomeFragment_MembersInjector(postDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPHomeFragment instance) {
    injectPostDao(instance, postDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectPostDao(NPHomeFragment instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }

  public static void injectViewModelFactory(NPHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
