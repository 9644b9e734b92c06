/*
 * Builds an NPPostViewModel in two steps: the constructor takes the post repository, the
 * follow-request repository and a Gson, and then the postDao field is set through
 * NPPostViewModel_MembersInjector. Every get() call asks each Provider for a value again and
 * returns a new view model, so the factory holds only providers and keeps no shared view model.
 * Dagger's Factory interface is how callers reach get().
 */
package com.zenvinex.neeopost.ui.home;

import com.google.gson.Gson;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPPostViewModel_Factory implements Factory<NPPostViewModel> {
  private final Provider<NPPostRepository> postRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NPPostDao> postDaoProvider;

  public NPPostViewModel_Factory(Provider<NPPostRepository> postRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<NPPostDao> postDaoProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.postDaoProvider = postDaoProvider;
  }

  @Override
  public NPPostViewModel get() {
    // The constructor runs before the DAO is injected, so postDao is still unset while the
    // NPPostViewModel constructor executes.
    NPPostViewModel instance = newNPPostViewModel(postRepositoryProvider.get(), followRequestRepositoryProvider.get(), gsonProvider.get());
    // Reuses the injector's static setter so that field injection works the same way here as it
    // does through injectMembers.
    NPPostViewModel_MembersInjector.injectPostDao(instance, postDaoProvider.get());
    return instance;
  }

  public static NPPostViewModel_Factory create(
      Provider<NPPostRepository> postRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<NPPostDao> postDaoProvider) {
    return new NPPostViewModel_Factory(postRepositoryProvider, followRequestRepositoryProvider, gsonProvider, postDaoProvider);
  }

  /**
   * Constructs the view model without its DAO, and callers must set postDao afterwards.
   */
  public static NPPostViewModel newNPPostViewModel(NPPostRepository postRepository,
      FollowRequestRepository followRequestRepository, Gson gson) {
    return new NPPostViewModel(postRepository, followRequestRepository, gson);
  }
}
