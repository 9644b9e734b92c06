/*
 * Fills the two injected fields of an NPProfileFragment, its post DAO and its view-model factory,
 * from Dagger providers. injectMembers asks each provider for a value on every call and hands it
 * to the matching static setter. The static setters can also be called directly with a value
 * already obtained, skipping the providers.
 */
package com.zenvinex.neeopost.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPProfileFragment_MembersInjector implements MembersInjector<NPProfileFragment> {
  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPProfileFragment_MembersInjector(Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.postDaoProvider = postDaoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPProfileFragment> create(Provider<NPPostDao> postDaoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPProfileFragment_MembersInjector(postDaoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPProfileFragment instance) {
    // The DAO is set before the factory, and each provider's get() runs once per injection.
    injectPostDao(instance, postDaoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPostDao(NPProfileFragment instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }

  public static void injectViewModelFactory(NPProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
