/*
 * Dagger factory for ProfileViewModel: it keeps one Provider per constructor argument and asks
 * each for its current value whenever a view model is built.
 */
package com.dalnelin.dashboard.profile;

import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.repository.NPSelfPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<NPSelfPostRepository> selfPostRepositoryProvider;

  private final Provider<FollowRequestRepository> followRequestRepositoryProvider;

  private final Provider<NPPostRepository> postRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoUserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<NPSelfPostRepository> selfPostRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<NPPostRepository> postRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoUserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.selfPostRepositoryProvider = selfPostRepositoryProvider;
    this.followRequestRepositoryProvider = followRequestRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds a new ProfileViewModel on every call, passing the provider values in the order the
   * constructor takes them.
   */
  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(repositoryProvider.get(), selfPostRepositoryProvider.get(), followRequestRepositoryProvider.get(), postRepositoryProvider.get(), sharedPreferencesProvider.get(), appExecutorsProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a factory; the arguments must follow the
   * constructor's order.
   */
  public static ProfileViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<NPSelfPostRepository> selfPostRepositoryProvider,
      Provider<FollowRequestRepository> followRequestRepositoryProvider,
      Provider<NPPostRepository> postRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoUserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, selfPostRepositoryProvider, followRequestRepositoryProvider, postRepositoryProvider, sharedPreferencesProvider, appExecutorsProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready instances, with no providers involved.
   */
  public static ProfileViewModel newProfileViewModel(ProfileRepository repository,
      NPSelfPostRepository selfPostRepository, FollowRequestRepository followRequestRepository,
      NPPostRepository postRepository, SharedPreferences prefs, AppExecutors appExecutors,
      NeeoUserRepository userRepository) {
    return new ProfileViewModel(repository, selfPostRepository, followRequestRepository, postRepository, prefs, appExecutors, userRepository);
  }
}
