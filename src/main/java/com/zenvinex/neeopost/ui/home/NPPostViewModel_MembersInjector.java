/*
 * Sets the postDao field of an NPPostViewModel that already exists, either from a stored Provider
 * through injectMembers or directly through the static injectPostDao that the factory also calls.
 */
package com.zenvinex.neeopost.ui.home;

import com.zenvinex.neeopost.database.NPPostDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPPostViewModel_MembersInjector implements MembersInjector<NPPostViewModel> {
  private final Provider<NPPostDao> postDaoProvider;

  public NPPostViewModel_MembersInjector(Provider<NPPostDao> postDaoProvider) {
    this.postDaoProvider = postDaoProvider;
  }

  public static MembersInjector<NPPostViewModel> create(Provider<NPPostDao> postDaoProvider) {
    return new NPPostViewModel_MembersInjector(postDaoProvider);
  }

  @Override
  public void injectMembers(NPPostViewModel instance) {
    injectPostDao(instance, postDaoProvider.get());
  }

  public static void injectPostDao(NPPostViewModel instance, NPPostDao postDao) {
    // Assigns the field directly, so the field cannot be private.
    instance.postDao = postDao;
  }
}
