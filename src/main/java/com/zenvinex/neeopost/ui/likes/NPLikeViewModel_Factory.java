/*
 * Supplies NPLikeViewModel instances to Dagger. It pulls a post repository, a follow-request
 * repository and a Gson from their providers and passes them to the view model's constructor. get
 * resolves all three providers on each call, so every call builds a new view model. create wraps
 * the providers in a factory, and newNPLikeViewModel builds a view model directly from instances
 * already at hand.
 */
package com.zenvinex.neeopost.ui.likes;

import com.google.gson.Gson;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPLikeViewModel_Factory implements Factory<NPLikeViewModel> {
  private final Provider<NPPostRepository> postRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public NPLikeViewModel_Factory(Provider<NPPostRepository> postRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NPLikeViewModel get() {
    // Providers are resolved here rather than in the constructor, so dependencies are fetched only
    // when a view model is requested.
    return new NPLikeViewModel(postRepositoryProvider.get(), followRequestRepositoryProvider.get(), gsonProvider.get());
  }

  public static NPLikeViewModel_Factory create(Provider<NPPostRepository> postRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new NPLikeViewModel_Factory(postRepositoryProvider, followRequestRepositoryProvider, gsonProvider);
  }

  public static NPLikeViewModel newNPLikeViewModel(NPPostRepository postRepository,
      FollowRequestRepository followRequestRepository, Gson gson) {
    return new NPLikeViewModel(postRepository, followRequestRepository, gson);
  }
}
