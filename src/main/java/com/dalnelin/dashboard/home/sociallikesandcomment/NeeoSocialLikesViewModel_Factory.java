/*
 * Builds NeeoSocialLikesViewModel from a post repository, a follow-request repository and
 * SharedPreferences. create wraps three Providers in a factory whose get asks each provider for a
 * value on every call. newNeeoSocialLikesViewModel skips providers and passes ready instances
 * straight to the constructor.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.SharedPreferences;

import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoSocialLikesViewModel_Factory implements Factory<NeeoSocialLikesViewModel> {
  private final Provider<NPPostRepository> postRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoSocialLikesViewModel_Factory(Provider<NPPostRepository> postRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NeeoSocialLikesViewModel get() {
    // Each call resolves all three providers anew, so whether the repositories are shared depends
    // on how they are scoped, not on this factory. The argument order must match the view model
    // constructor.
    return new NeeoSocialLikesViewModel(
        postRepositoryProvider.get(),
        followRequestRepositoryProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static NeeoSocialLikesViewModel_Factory create(
      Provider<NPPostRepository> postRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoSocialLikesViewModel_Factory(postRepositoryProvider, followRequestRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * For callers that already hold the three dependencies; no provider lookup happens here.
   */
  public static NeeoSocialLikesViewModel newNeeoSocialLikesViewModel(
      NPPostRepository postRepository, FollowRequestRepository followRequestRepository,
      SharedPreferences sharedPreferences) {
    return new NeeoSocialLikesViewModel(postRepository, followRequestRepository, sharedPreferences);
  }
}
